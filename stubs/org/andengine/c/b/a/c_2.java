// Stands in for the engine (AndEngine): PointParticleEmitter.
package org.andengine.c.b.a;

public class c_2 {
	public final float mX, mY;

	public c_2(float x, float y) {
		mX = x;
		mY = y;
	}
}
