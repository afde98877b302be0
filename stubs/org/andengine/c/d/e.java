// Stands in for the engine (AndEngine): Scene: touch areas, scene touch listener, child scene; no drawing.
package org.andengine.c.d;

import java.util.ArrayList;
import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class e extends Entity implements SceneOrTouchListener {
	final ArrayList<d_2> mTouchAreas = new ArrayList<>();
	c_2 mListener;
	e mChildScene;
	org.andengine.c.d.a.a_2 mBackground;
	boolean mBackgroundEnabled = true, mBindOnDown, mBindOnMove;
	d_2 mBoundArea;

	public e() {
		super(0, 0);
	}

	public void a(d_2 area) { mTouchAreas.add(area); }                  // registerTouchArea

	public void b(d_2 area) {                                           // unregisterTouchArea
		mTouchAreas.remove(area);
		if (mBoundArea == area) mBoundArea = null;
	}

	public void s() {                                                   // clearTouchAreas
		mTouchAreas.clear();
		mBoundArea = null;
	}

	public void a(c_2 listener) { mListener = listener; }               // setOnSceneTouchListener
	public void a(SceneOrTouchListener scene) { mChildScene = (e) scene; } // setChildScene
	public void a(org.andengine.c.d.a.a_2 background) { mBackground = background; } // setBackground
	public void c(boolean enabled) { mBackgroundEnabled = enabled; }    // setBackgroundEnabled
	public void d(boolean bind) { mBindOnDown = bind; }                 // setTouchAreaBindingOnActionDownEnabled
	public void e(boolean bind) { mBindOnMove = bind; }                 // setTouchAreaBindingOnActionMoveEnabled

	@Override
	protected void onManagedUpdate(float seconds) {
		super.onManagedUpdate(seconds);
		if (mChildScene != null) mChildScene.onUpdate(seconds);
	}

	/**
	 * A touch in scene coordinates: the area bound by an earlier down (or move) first, then the child scene, then
	 * the touch areas, last registered first, whose bounds hold the point, until one returns true, else the
	 * scene touch listener.
	 */
	public boolean onSceneTouchEvent(TouchEvent event) {
		int action = event.e();
		float x = event.b(), y = event.c();
		d_2 bound = mBoundArea;
		if (action == TouchEvent.ACTION_DOWN) mBoundArea = null;
		else if (bound != null && (mBindOnDown || mBindOnMove)) {
			if (action == TouchEvent.ACTION_UP) mBoundArea = null;
			float[] p = ((Entity) bound).toLocal(x, y);
			if (onAreaTouched(bound, event, p[0], p[1])) return true;
		}
		if (mChildScene != null && mChildScene.onSceneTouchEvent(event)) return true;
		for (int i = mTouchAreas.size() - 1; i >= 0; i--) {
			if (i >= mTouchAreas.size()) continue;
			d_2 area = mTouchAreas.get(i);
			if (area == bound || !((Entity) area).contains(x, y)) continue;
			float[] p = ((Entity) area).toLocal(x, y);
			if (onAreaTouched(area, event, p[0], p[1])) {
				if ((action == TouchEvent.ACTION_DOWN && mBindOnDown) || (action == TouchEvent.ACTION_MOVE && mBindOnMove))
					mBoundArea = area;
				return true;
			}
		}
		return mListener != null && mListener.a(this, event);
	}

	protected boolean onAreaTouched(d_2 area, TouchEvent event, float localX, float localY) {
		return area.a(event, localX, localY);
	}

	/** Dump of this scene and, after it, its child scene. */
	@Override
	public void dumpTo(StringBuilder out, String indent) {
		out.append(indent).append("scene ").append(getClass().getName()).append('\n');
		for (Entity c : mChildren) c.dumpTo(out, indent + "  ");
		if (mChildScene != null) {
			out.append(indent).append("child ");
			mChildScene.dumpTo(out, indent);
		}
	}
}
