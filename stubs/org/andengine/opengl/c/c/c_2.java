// Stands in for the engine (AndEngine): TextureRegion; remembers its image asset and the image's pixel size.
package org.andengine.opengl.c.c;

public class c_2 implements b_2 {
	public final String mAsset;
	public final float mWidth, mHeight;

	public c_2(String asset, float width, float height) {
		mAsset = asset;
		mWidth = width;
		mHeight = height;
	}
}
