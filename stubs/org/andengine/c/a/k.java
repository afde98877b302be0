// Stands in for the engine (AndEngine): ScaleModifier.
package org.andengine.c.a;

public class k extends org.andengine.entity.modifier.EntityModifier {
	public k(float duration, float from, float to) {
		super(duration, from, to);
	}

	@Override
	protected void apply(org.andengine.entity.Entity item, float value) { item.e(value); }
}
