// Stands in for the engine (AndEngine): AlphaModifier under its real name.
package org.andengine.entity.modifier;

public class AlphaModifier extends org.andengine.c.a.a_2 implements IEntityModifier {
	public AlphaModifier(float duration, float from, float to) {
		super(duration, from, to);
	}
}
