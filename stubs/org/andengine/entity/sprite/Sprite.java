// Stands in for the engine (AndEngine): Sprite under its real name (members on org.andengine.c.f.a_2).
package org.andengine.entity.sprite;

public class Sprite extends org.andengine.c.f.a_2 {
	public Sprite(float x, float y, org.andengine.opengl.texture.region.ITextureRegion region,
			org.andengine.opengl.vbo.VertexBufferObjectManager vbom) {
		super(x, y, region, vbom);
	}
}
