// Stands in for the engine (AndEngine): Entity, a scene-graph node without drawing.
package org.andengine.entity;

import java.util.ArrayList;
import org.andengine.entity.modifier.EntityModifier;
import org.andengine.engine.handler.timer.TimerHandler;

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

	// ---- members the game calls (obfuscated names) ----
	public void b(float x, float y) { mX = x; mY = y; }                 // setPosition
	public void c(org.andengine.c.c_2 other) { b(((Entity) other).mX, ((Entity) other).mY); }
	public void a(float x) { mX = x; }                                  // setX
	public void b(float y) { mY = y; }                                  // setY
	public float k() { return mX; }                                     // getX
	public float l() { return mY; }                                     // getY
	public float n() { return mHeight; }                                // getHeight
	public void e(float scale) { mScale = scale; }                      // setScale
	public void i(float x, float y) { mAnchorX = x; mAnchorY = y; }     // setAnchorCenter
	public void a(boolean visible) { mVisible = visible; }              // setVisible
	public boolean g() { return mVisible; }                             // isVisible
	public void b(boolean ignore) { mIgnoreUpdate = ignore; }           // setIgnoreUpdate
	public void a(int srcBlend, int dstBlend) { }                       // setBlendFunction: drawing only
	public void C() { }                                                 // dispose: nothing to free without GL

	public void d(org.andengine.c.c_2 child) {                          // attachChild
		Entity e = (Entity) child;
		if (e.mParent != null) throw new IllegalStateException("pEntity '" + e.getClass().getSimpleName() + "' already has a parent!");
		e.mParent = this;
		mChildren.add(e);
	}

	public boolean e(org.andengine.c.c_2 child) {                       // detachChild
		Entity e = (Entity) child;
		if (!mChildren.remove(e)) return false;
		e.mParent = null;
		return true;
	}

	public boolean r() { return mParent != null && mParent.e(this); }  // detachSelf

	public void W() {                                                   // detachChildren
		for (Entity e : mChildren) e.mParent = null;
		mChildren.clear();
	}

	public void a(org.andengine.c.a.f modifier) { mModifiers.add((EntityModifier) modifier); } // registerEntityModifier
	public void u() { mModifiers.clear(); }                             // clearEntityModifiers
	public void a(org.andengine.b.b.c.b_2 handler) { mTimers.add(handler); } // registerUpdateHandler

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
