// Stands in for the engine (AndEngine): DelayModifier.
package org.andengine.c.a;

public class b_2 extends org.andengine.entity.modifier.EntityModifier {
	public b_2(float duration) {
		super(duration, 0, 0);
	}
}
