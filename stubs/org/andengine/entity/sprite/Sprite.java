// Stands in for the engine (AndEngine): Sprite, sized by its texture region.
package org.andengine.entity.sprite;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.shape.Shape;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Shape {
	public final TextureRegion mRegion;
	final VertexBufferObjectManager mVbom;

	public Sprite(float x, float y, ITextureRegion region, VertexBufferObjectManager vbom) {
		super(x, y, ((TextureRegion) region).mWidth, ((TextureRegion) region).mHeight);
		mRegion = (TextureRegion) region;
		mVbom = vbom;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() { return mVbom; }

	/** The bounds overlap in scene coordinates. */
	public boolean collidesWith(Rectangle other) {
		// In this stub only two corner points set each box, so the test is axis-aligned, unlike
		// AndEngine, which checks the shapes' transformed vertices.
		float[] a = bounds(this), b = bounds(other);
		return a[0] <= b[2] && b[0] <= a[2] && a[1] <= b[3] && b[1] <= a[3];
	}

	private static float[] bounds(Entity e) {
		float[] p = e.toScene(0, 0), q = e.toScene(e.mWidth, e.mHeight);
		return new float[] { Math.min(p[0], q[0]), Math.min(p[1], q[1]), Math.max(p[0], q[0]), Math.max(p[1], q[1]) };
	}

	/** Nothing is drawn. */
	protected void preDraw(GLState gl, Camera camera) { }

	@Override
	protected String describe() {
		return "sprite " + mRegion.mAsset;
	}
}
