// Stands in for the engine (AndEngine): Rectangle.
package org.andengine.entity.primitive;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Rectangle extends Shape {
	public int mColor = android.graphics.Color.WHITE;

	/**
	 * The vertex buffer object manager is ignored in this stub, while AndEngine's Rectangle builds
	 * its vertex buffer with it.
	 */
	public Rectangle(float x, float y, float width, float height, VertexBufferObjectManager vbom) {
		super(x, y, width, height);
	}

	public void setColor(int color) { mColor = color; }                 // ARGB
}
