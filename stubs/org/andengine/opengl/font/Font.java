// Stands in for the engine (AndEngine): Font; keeps its asset and size (texts estimate their size from it).
package org.andengine.opengl.font;

public class Font implements IFont {
	public final String mAsset;
	public final float mSize;
	public boolean mLoaded;

	public Font(String asset, float size) {
		mAsset = asset;
		mSize = size;
	}

	public void load() { mLoaded = true; }
}
