// Stands in for the engine (AndEngine): BuildableBitmapTextureAtlas (building needs no packing without GL).
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;

public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
	public BuildableBitmapTextureAtlas(TextureManager manager, int width, int height, TextureOptions options) {
		super(manager, width, height, options);
	}

	/**
	 * This never throws, unlike AndEngine, whose build throws TextureAtlasBuilderException when
	 * the images do not fit the atlas.
	 */
	public BuildableBitmapTextureAtlas build(BlackPawnTextureAtlasBuilder builder) throws ITextureAtlasBuilder.TextureAtlasBuilderException { return this; }

	public void clearTextureAtlasSources() { }
}
