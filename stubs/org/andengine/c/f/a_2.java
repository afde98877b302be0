// Stands in for the engine (AndEngine): Sprite, sized by its texture region; entity.sprite.Sprite extends it.
package org.andengine.c.f;

import org.andengine.entity.Entity;
import org.andengine.entity.shape.Shape;

public class a_2 extends Shape {
	public final org.andengine.opengl.c.c.c_2 mRegion;
	final org.andengine.opengl.vbo.VertexBufferObjectManager mVbom;

	public a_2(float x, float y, org.andengine.opengl.texture.region.ITextureRegion region, org.andengine.opengl.vbo.VertexBufferObjectManager vbom) {
		super(x, y, ((org.andengine.opengl.c.c.c_2) region).mWidth, ((org.andengine.opengl.c.c.c_2) region).mHeight);
		mRegion = (org.andengine.opengl.c.c.c_2) region;
		mVbom = vbom;
	}

	public org.andengine.opengl.vbo.VertexBufferObjectManager Y() { return mVbom; }       // getVertexBufferObjectManager

	/** collidesWith: the bounds overlap in scene coordinates. */
	public boolean a(org.andengine.c.c.b_2 other) {
		float[] a = bounds(this), b = bounds(other);
		return a[0] <= b[2] && b[0] <= a[2] && a[1] <= b[3] && b[1] <= a[3];
	}

	private static float[] bounds(Entity e) {
		float[] p = e.toScene(0, 0), q = e.toScene(e.mWidth, e.mHeight);
		return new float[] { Math.min(p[0], q[0]), Math.min(p[1], q[1]), Math.max(p[0], q[0]), Math.max(p[1], q[1]) };
	}

	/** preDraw, both naming worlds; nothing is drawn. */
	protected void b(org.andengine.opengl.util.f gl, org.andengine.b.a.b_2 camera) { }

	protected void b(org.andengine.opengl.util.GLState gl, org.andengine.engine.camera.Camera camera) { }

	@Override
	protected String describe() {
		return "sprite " + mRegion.mAsset;
	}
}
