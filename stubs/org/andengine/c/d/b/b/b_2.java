// Stands in for the engine (AndEngine): SpriteMenuItem.
package org.andengine.c.d.b.b;

public class b_2 extends org.andengine.c.f.a_2 implements a_2 {
	final int mId;

	public b_2(int id, org.andengine.opengl.c.c.b_2 region, org.andengine.opengl.vbo.VertexBufferObjectManager vbom) {
		super(0, 0, region, vbom);
		mId = id;
	}

	public int a() { return mId; }
}
