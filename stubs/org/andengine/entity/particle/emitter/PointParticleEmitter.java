// Stands in for the engine (AndEngine): PointParticleEmitter.
package org.andengine.entity.particle.emitter;

public class PointParticleEmitter {
	public final float mX, mY;

	public PointParticleEmitter(float x, float y) {
		mX = x;
		mY = y;
	}
}
