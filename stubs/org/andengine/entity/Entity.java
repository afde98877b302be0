// Stands in for the engine (AndEngine): Entity, a scene-graph node without drawing.
package org.andengine.entity;

import java.util.ArrayList;
import org.andengine.entity.modifier.EntityModifier;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.IEntityModifier;

public class Entity implements IEntity {
	public Entity mParent;
	public final ArrayList<Entity> mChildren = new ArrayList<>();
	public float mX, mY, mWidth, mHeight, mScale = 1, mAlpha = 1, mAnchorX = 0.5f, mAnchorY = 0.5f;
	public boolean mVisible = true, mIgnoreUpdate;
	final ArrayList<EntityModifier> mModifiers = new ArrayList<>();
	final ArrayList<TimerHandler> mTimers = new ArrayList<>();

	public Entity(float x, float y) {
		mX = x;
		mY = y;
	}

	// ---- members the game calls ----
	public void setPosition(float x, float y) { mX = x; mY = y; }
	public void setPosition(IEntity other) { setPosition(((Entity) other).mX, ((Entity) other).mY); }
	public void setX(float x) { mX = x; }
	public void setY(float y) { mY = y; }
	public float getX() { return mX; }
	public float getY() { return mY; }
	public float getHeight() { return mHeight; }
	public void setScale(float scale) { mScale = scale; }
	public void setAnchorCenter(float x, float y) { mAnchorX = x; mAnchorY = y; }
	public void setVisible(boolean visible) { mVisible = visible; }
	public boolean isVisible() { return mVisible; }
	public void setIgnoreUpdate(boolean ignore) { mIgnoreUpdate = ignore; }
	public void setBlendFunction(int srcBlend, int dstBlend) { }	// drawing only
	public void dispose() { }	// nothing to free without GL

	public void attachChild(IEntity child) {
		Entity e = (Entity) child;
		if (e.mParent != null) throw new IllegalStateException("pEntity '" + e.getClass().getSimpleName() + "' already has a parent!");
		e.mParent = this;
		mChildren.add(e);
	}

	public boolean detachChild(IEntity child) {
		Entity e = (Entity) child;
		if (!mChildren.remove(e)) return false;
		e.mParent = null;
		return true;
	}

	public boolean detachSelf() { return mParent != null && mParent.detachChild(this); }

	public void detachChildren() {
		for (Entity e : mChildren) e.mParent = null;
		mChildren.clear();
	}

	public void registerEntityModifier(IEntityModifier modifier) { mModifiers.add((EntityModifier) modifier); }
	public void clearEntityModifiers() { mModifiers.clear(); }
	public void registerUpdateHandler(TimerHandler handler) { mTimers.add(handler); }

	// ---- update step: entity modifiers, update handlers, then children; skipped while updates are ignored ----
	public final void onUpdate(float seconds) {
		if (!mIgnoreUpdate) onManagedUpdate(seconds);
	}

	protected void onManagedUpdate(float seconds) {
		for (EntityModifier m : new ArrayList<>(mModifiers))
			if (mModifiers.contains(m) && m.onUpdate(seconds, this) && m.mAutoUnregister) mModifiers.remove(m);
		for (TimerHandler t : new ArrayList<>(mTimers))
			if (mTimers.contains(t)) t.onUpdate(seconds);
		for (Entity c : new ArrayList<>(mChildren))
			if (c.mParent == this) c.onUpdate(seconds);
	}

	// ---- geometry (positions are anchor points, the anchor defaults to the centre, y grows upward) ----
	/** Scene coordinates of a point given in this entity's local coordinates (origin at its bottom-left). */
	public float[] toScene(float lx, float ly) {
		// Rotation and skew are not applied here, unlike AndEngine's conversions between local and
		// scene coordinates.
		float px = mX - mAnchorX * mWidth + mWidth / 2 + (lx - mWidth / 2) * mScale;
		float py = mY - mAnchorY * mHeight + mHeight / 2 + (ly - mHeight / 2) * mScale;
		return mParent == null ? new float[] { px, py } : mParent.toScene(px, py);
	}

	/** Local coordinates of a point given in scene coordinates. */
	public float[] toLocal(float sx, float sy) {
		float[] p = mParent == null ? new float[] { sx, sy } : mParent.toLocal(sx, sy);
		return new float[] { (p[0] - mX + mAnchorX * mWidth - mWidth / 2) / mScale + mWidth / 2,
				(p[1] - mY + mAnchorY * mHeight - mHeight / 2) / mScale + mHeight / 2 };
	}

	public boolean contains(float sx, float sy) {
		float[] p = toLocal(sx, sy);
		return p[0] >= 0 && p[0] <= mWidth && p[1] >= 0 && p[1] <= mHeight;
	}

	// ---- text dump of what is shown ----
	public void dumpTo(StringBuilder out, String indent) {
		if (!mVisible) return;
		String self = describe();
		if (self != null) {
			float[] c = toScene(mWidth / 2, mHeight / 2);
			out.append(indent).append(self).append(String.format(" @%.0f,%.0f", c[0], c[1]));
			out.append(mAlpha < 1 ? String.format(" alpha %.2f\n", mAlpha) : "\n");
		}
		for (Entity c : mChildren) c.dumpTo(out, self == null ? indent : indent + "  ");
	}

	/** One line for the dump, or null for entities that show nothing themselves. */
	protected String describe() {
		return null;
	}
}
