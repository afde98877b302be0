// Stands in for the engine (AndEngine): the entity-modifier base: advances with its entity's updates, applies its
// value, and when its duration is over calls its listeners and the finish hook; the entity then unregisters it.
package org.andengine.entity.modifier;

import java.util.ArrayList;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier.IModifierListener;

public abstract class EntityModifier implements IEntityModifier {
	final float mDuration;
	final float mFrom, mTo;
	float mElapsed;
	protected boolean mFinished;
	public boolean mAutoUnregister = true;
	final ArrayList<IModifierListener> mListeners = new ArrayList<>();

	protected EntityModifier(float duration, float from, float to) {
		mDuration = duration;
		mFrom = from;
		mTo = to;
	}

	public void setAutoUnregisterWhenFinished(boolean autoUnregister) { mAutoUnregister = autoUnregister; }

	public void addModifierListener(IModifierListener listener) { mListeners.add(listener); }

	/** The finish hook subclasses override. */
	protected void onModifierFinished(IEntity item) { }

	/** Applies the value for the given share of the duration (0..1). */
	protected void apply(Entity item, float value) { }

	/** Advances by the seconds; true once finished. */
	@SuppressWarnings("unchecked")
	public boolean onUpdate(float seconds, Entity item) {
		if (mFinished) return true;
		if (mElapsed == 0) for (IModifierListener l : new ArrayList<>(mListeners)) l.onModifierStarted(this, item);
		// Time past the duration is dropped and a boolean comes back, true once finished, whereas
		// AndEngine's onUpdate returns the seconds it used so that the caller can pass on the
		// rest.
		mElapsed = Math.min(mDuration, mElapsed + seconds);
		apply(item, mFrom + (mTo - mFrom) * (mDuration <= 0 ? 1 : mElapsed / mDuration));
		return mElapsed >= mDuration && finish(item);
	}

	@SuppressWarnings("unchecked")
	protected final boolean finish(Entity item) {
		mFinished = true;
		for (IModifierListener l : new ArrayList<>(mListeners)) l.onModifierFinished(this, item);
		onModifierFinished(item);
		return true;
	}

	public void reset() {
		mElapsed = 0;
		mFinished = false;
	}
}
