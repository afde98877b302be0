// Stands in for the engine (AndEngine): Text under its obfuscated name (members on entity.text.Text).
package org.andengine.c.g;

public class b_2 extends org.andengine.entity.text.Text {
	public b_2(float x, float y, org.andengine.opengl.a.e font, CharSequence text, org.andengine.entity.text.TextOptions options,
			org.andengine.opengl.vbo.VertexBufferObjectManager vbom) {
		super(x, y, font, text, options, vbom);
	}

	public b_2(float x, float y, org.andengine.opengl.a.e font, CharSequence text, org.andengine.opengl.vbo.VertexBufferObjectManager vbom) {
		super(x, y, font, text, vbom);
	}
}
