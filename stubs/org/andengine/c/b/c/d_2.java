// Stands in for the engine (AndEngine): ColorParticleModifier (drawing only).
package org.andengine.c.b.c;

public class d_2 {
	public d_2(float fromTime, float toTime, float fromRed, float toRed, float fromGreen, float toGreen, float fromBlue, float toBlue) {
	}
}
