// Stands in for the engine (AndEngine): Font; keeps its asset and size (texts estimate their size from it).
package org.andengine.opengl.a;

public class a_2 implements org.andengine.opengl.font.IFont {
	public final String mAsset;
	public final float mSize;
	public boolean mLoaded;

	public a_2(String asset, float size) {
		mAsset = asset;
		mSize = size;
	}

	public void d() { mLoaded = true; }                                 // load
}
