// Stands in for the engine (AndEngine): MoveXModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class MoveXModifier extends EntityModifier {
	public MoveXModifier(float duration, float fromX, float toX) {
		super(duration, fromX, toX);
	}

	@Override
	protected void apply(Entity item, float value) { item.setX(value); }
}
