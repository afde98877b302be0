// Stands in for the engine (AndEngine): SimpleLevelEntityLoaderData.
package org.andengine.e.f.b;

public class a_2 implements org.andengine.e.f.c_2 {
	public final org.andengine.opengl.vbo.VertexBufferObjectManager mVbom;

	public a_2(org.andengine.opengl.vbo.VertexBufferObjectManager vbom) {
		mVbom = vbom;
	}
}
