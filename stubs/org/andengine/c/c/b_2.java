// Stands in for the engine (AndEngine): Rectangle.
package org.andengine.c.c;

public class b_2 extends org.andengine.entity.shape.Shape {
	public int mColor = android.graphics.Color.WHITE;

	public b_2(float x, float y, float width, float height, org.andengine.opengl.vbo.VertexBufferObjectManager vbom) {
		super(x, y, width, height);
	}

	public void b(int color) { mColor = color; }                       // setColor (ARGB)
}
