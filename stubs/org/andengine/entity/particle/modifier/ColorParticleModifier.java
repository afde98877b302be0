// Stands in for the engine (AndEngine): ColorParticleModifier (drawing only).
package org.andengine.entity.particle.modifier;

public class ColorParticleModifier {
	public ColorParticleModifier(float fromTime, float toTime, float fromRed, float toRed, float fromGreen, float toGreen, float fromBlue, float toBlue) {
	}
}
