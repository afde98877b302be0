// Stands in for the engine (AndEngine): BuildableBitmapTextureAtlas; a(builder) = build, l() = clearTextureAtlasSources.
package org.andengine.opengl.c.a.a;

public class c_2 extends a_2 {
	public c_2(org.andengine.opengl.texture.TextureManager manager, int width, int height, org.andengine.opengl.c.f options) {
		super(manager, width, height, options);
	}

	public c_2 a(org.andengine.opengl.c.a.b.a.a_2 builder) throws org.andengine.opengl.c.a.b.a.f { return this; }

	public void l() { }
}
