// Stands in for the engine (AndEngine): AlphaModifier.
package org.andengine.c.a;

public class a_2 extends org.andengine.entity.modifier.EntityModifier {
	public a_2(float duration, float from, float to) {
		super(duration, from, to);
	}

	@Override
	protected void apply(org.andengine.entity.Entity item, float value) { item.mAlpha = value; }
}
