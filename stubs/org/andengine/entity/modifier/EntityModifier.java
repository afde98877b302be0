// Stands in for the engine (AndEngine): the entity-modifier base: advances with its entity's updates, applies its
// value, and when its duration is over calls its listeners and the finish hooks; the entity then unregisters it.
package org.andengine.entity.modifier;

import java.util.ArrayList;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;

public abstract class EntityModifier implements org.andengine.c.a.f {
	final float mDuration;
	final float mFrom, mTo;
	float mElapsed;
	protected boolean mFinished;
	public boolean mAutoUnregister = true;
	final ArrayList<org.andengine.e.h.g> mListeners = new ArrayList<>();

	protected EntityModifier(float duration, float from, float to) {
		mDuration = duration;
		mFrom = from;
		mTo = to;
	}

	public void a(boolean autoUnregister) { mAutoUnregister = autoUnregister; }

	public void a(org.andengine.e.h.g listener) { mListeners.add(listener); } // addModifierListener

	/** Finish hooks (onModifierFinished), in the three forms subclasses override. */
	protected void a(IEntity item) { }

	protected void a(org.andengine.c.c_2 item) { }

	protected void a(Object item) { }

	/** Applies the value for the given share of the duration (0..1). */
	protected void apply(Entity item, float value) { }

	/** Advances by the seconds; true once finished. */
	@SuppressWarnings("unchecked")
	public boolean onUpdate(float seconds, Entity item) {
		if (mFinished) return true;
		if (mElapsed == 0) for (org.andengine.e.h.g l : new ArrayList<>(mListeners)) l.b(this, item);
		mElapsed = Math.min(mDuration, mElapsed + seconds);
		apply(item, mFrom + (mTo - mFrom) * (mDuration <= 0 ? 1 : mElapsed / mDuration));
		return mElapsed >= mDuration && finish(item);
	}

	@SuppressWarnings("unchecked")
	protected final boolean finish(Entity item) {
		mFinished = true;
		for (org.andengine.e.h.g l : new ArrayList<>(mListeners)) l.a(this, item);
		a((Object) item);
		a((org.andengine.c.c_2) item);
		a((IEntity) item);
		return true;
	}

	public void reset() {
		mElapsed = 0;
		mFinished = false;
	}
}
