// Stands in for the engine (AndEngine): AlphaModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class AlphaModifier extends EntityModifier {
	public AlphaModifier(float duration, float from, float to) {
		super(duration, from, to);
	}

	@Override
	protected void apply(Entity item, float value) { item.mAlpha = value; }
}
