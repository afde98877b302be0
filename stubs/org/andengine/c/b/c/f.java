// Stands in for the engine (AndEngine): ScaleParticleModifier (drawing only).
package org.andengine.c.b.c;

public class f {
	public f(float fromTime, float toTime, float fromScale, float toScale) {
	}
}
