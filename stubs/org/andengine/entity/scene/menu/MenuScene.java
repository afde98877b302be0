// Stands in for the engine (AndEngine): MenuScene; a released item goes to the click listener.
package org.andengine.entity.scene.menu;

import java.util.ArrayList;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

public class MenuScene extends Scene {
	final ArrayList<IMenuItem> mItems = new ArrayList<>();
	IOnMenuItemClickListener mClickListener;

	public MenuScene(Camera camera) {
	}

	public void addMenuItem(IMenuItem item) {
		mItems.add(item);
		attachChild(item);
		registerTouchArea(item);
	}

	public void setOnMenuItemClickListener(IOnMenuItemClickListener listener) { mClickListener = listener; }

	public void buildAnimations() { }                                   // the game places its items itself

	@Override
	protected boolean onAreaTouched(ITouchArea area, TouchEvent event, float localX, float localY) {
		if (!mItems.contains(area)) return super.onAreaTouched(area, event, localX, localY);
		IMenuItem item = (IMenuItem) area;
		// A down or move selects the touched item without unselecting an earlier one, unlike
		// AndEngine, which unselects the previously selected item first.
		if (event.getAction() != TouchEvent.ACTION_UP) {
			item.onSelected();
			return true;
		}
		item.onUnselected();
		return mClickListener != null && mClickListener.onMenuItemClicked(this, item, localX, localY);
	}

	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene menuScene, IMenuItem item, float localX, float localY);
	}
}
