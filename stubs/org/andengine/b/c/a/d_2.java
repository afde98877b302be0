// Stands in for the engine (AndEngine): RatioResolutionPolicy.
package org.andengine.b.c.a;

public class d_2 {
	public d_2(float width, float height) {
	}
}
