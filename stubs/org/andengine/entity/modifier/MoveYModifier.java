// Stands in for the engine (AndEngine): MoveYModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class MoveYModifier extends EntityModifier {
	public MoveYModifier(float duration, float fromY, float toY) {
		super(duration, fromY, toY);
	}

	@Override
	protected void apply(Entity item, float value) { item.setY(value); }
}
