// Stands in for the engine (AndEngine): Scene: touch areas, scene touch listener, child scene; no drawing.
package org.andengine.entity.scene;

import java.util.ArrayList;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	final ArrayList<ITouchArea> mTouchAreas = new ArrayList<>();
	IOnSceneTouchListener mListener;
	Scene mChildScene;
	Background mBackground;
	boolean mBackgroundEnabled = true, mBindOnDown, mBindOnMove;
	ITouchArea mBoundArea;

	public Scene() {
		super(0, 0);
	}

	public void registerTouchArea(ITouchArea area) { mTouchAreas.add(area); }

	public void unregisterTouchArea(ITouchArea area) {
		mTouchAreas.remove(area);
		if (mBoundArea == area) mBoundArea = null;
	}

	public void clearTouchAreas() {
		mTouchAreas.clear();
		mBoundArea = null;
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener listener) { mListener = listener; }
	public void setChildScene(Scene scene) { mChildScene = scene; }
	public void setBackground(Background background) { mBackground = background; }
	public void setBackgroundEnabled(boolean enabled) { mBackgroundEnabled = enabled; }
	public void setTouchAreaBindingOnActionDownEnabled(boolean bind) { mBindOnDown = bind; }
	public void setTouchAreaBindingOnActionMoveEnabled(boolean bind) { mBindOnMove = bind; }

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
		int action = event.getAction();
		float x = event.getX(), y = event.getY();
		ITouchArea bound = mBoundArea;
		if (action == TouchEvent.ACTION_DOWN) mBoundArea = null;
		else if (bound != null && (mBindOnDown || mBindOnMove)) {
			if (action == TouchEvent.ACTION_UP) mBoundArea = null;
			float[] p = ((Entity) bound).toLocal(x, y);
			if (onAreaTouched(bound, event, p[0], p[1])) return true;
		}
		if (mChildScene != null && mChildScene.onSceneTouchEvent(event)) return true;
		for (int i = mTouchAreas.size() - 1; i >= 0; i--) {
			if (i >= mTouchAreas.size()) continue;
			ITouchArea area = mTouchAreas.get(i);
			// The hit test and local point come from casting the area to Entity, so an area that
			// is not an Entity throws ClassCastException; in AndEngine, ITouchArea itself supplies
			// contains and the local conversion.
			if (area == bound || !((Entity) area).contains(x, y)) continue;
			float[] p = ((Entity) area).toLocal(x, y);
			if (onAreaTouched(area, event, p[0], p[1])) {
				if ((action == TouchEvent.ACTION_DOWN && mBindOnDown) || (action == TouchEvent.ACTION_MOVE && mBindOnMove))
					mBoundArea = area;
				return true;
			}
		}
		return mListener != null && mListener.onSceneTouchEvent(this, event);
	}

	protected boolean onAreaTouched(ITouchArea area, TouchEvent event, float localX, float localY) {
		return area.onAreaTouched(event, localX, localY);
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
