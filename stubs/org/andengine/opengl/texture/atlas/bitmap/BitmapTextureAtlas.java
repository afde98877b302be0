// Stands in for the engine (AndEngine): BitmapTextureAtlas (no texture memory here).
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {
	public boolean mLoaded;

	public BitmapTextureAtlas(TextureManager manager, int width, int height, TextureOptions options) {
	}

	public void load() { mLoaded = true; }

	public void unload() { mLoaded = false; }
}
