// Stands in for the engine (AndEngine): MoveXModifier.
package org.andengine.c.a;

public class i extends org.andengine.entity.modifier.EntityModifier {
	public i(float duration, float fromX, float toX) {
		super(duration, fromX, toX);
	}

	@Override
	protected void apply(org.andengine.entity.Entity item, float value) { item.a(value); }
}
