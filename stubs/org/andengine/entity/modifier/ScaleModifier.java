// Stands in for the engine (AndEngine): ScaleModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ScaleModifier extends EntityModifier {
	public ScaleModifier(float duration, float from, float to) {
		super(duration, from, to);
	}

	@Override
	protected void apply(Entity item, float value) { item.setScale(value); }
}
