// Stands in for the engine (AndEngine): MoveYModifier.
package org.andengine.c.a;

public class j extends org.andengine.entity.modifier.EntityModifier {
	public j(float duration, float fromY, float toY) {
		super(duration, fromY, toY);
	}

	@Override
	protected void apply(org.andengine.entity.Entity item, float value) { item.b(value); }
}
