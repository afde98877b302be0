// Stands in for the engine (AndEngine): ScaleParticleModifier (drawing only).
package org.andengine.entity.particle.modifier;

public class ScaleParticleModifier {
	public ScaleParticleModifier(float fromTime, float toTime, float fromScale, float toScale) {
	}
}
