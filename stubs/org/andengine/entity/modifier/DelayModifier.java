// Stands in for the engine (AndEngine): DelayModifier.
package org.andengine.entity.modifier;

public class DelayModifier extends EntityModifier {
	public DelayModifier(float duration) {
		super(duration, 0, 0);
	}
}
