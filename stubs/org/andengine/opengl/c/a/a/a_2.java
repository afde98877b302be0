// Stands in for the engine (AndEngine): BitmapTextureAtlas; f() load, g() unload (no texture memory here).
package org.andengine.opengl.c.a.a;

public class a_2 {
	public boolean mLoaded;

	public a_2(org.andengine.opengl.texture.TextureManager manager, int width, int height, org.andengine.opengl.c.f options) {
	}

	public void f() { mLoaded = true; }

	public void g() { mLoaded = false; }
}
