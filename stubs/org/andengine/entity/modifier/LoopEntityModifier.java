// Stands in for the engine (AndEngine): LoopEntityModifier; without a count it never finishes.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.EntityModifier;

public class LoopEntityModifier extends EntityModifier {
	final EntityModifier mModifier;
	final int mCount;
	int mLoops;

	public LoopEntityModifier(IEntityModifier modifier) {
		this(modifier, -1);
	}

	public LoopEntityModifier(IEntityModifier modifier, int count) {
		super(0, 0, 0);
		mModifier = (EntityModifier) modifier;
		mCount = count;
	}

	@Override
	public boolean onUpdate(float seconds, Entity item) {
		if (mFinished) return true;
		if (!mModifier.onUpdate(seconds, item)) return false;
		if (mCount >= 0 && ++mLoops >= mCount) return finish(item);
		mModifier.reset();
		return false;
	}
}
