// Stands in for the engine (AndEngine): TextureRegion; remembers its image asset and the image's pixel size.
package org.andengine.opengl.texture.region;

public class TextureRegion implements ITextureRegion {
	public final String mAsset;
	public final float mWidth, mHeight;

	public TextureRegion(String asset, float width, float height) {
		mAsset = asset;
		mWidth = width;
		mHeight = height;
	}
}
