// Stands in for the engine (AndEngine): ScaleMenuItemDecorator; holds the item at its centre and scales while selected.
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.shape.Shape;

public class ScaleMenuItemDecorator extends Shape implements IMenuItem {
	final IMenuItem mItem;
	final float mSelectedScale, mUnselectedScale;

	public ScaleMenuItemDecorator(IMenuItem item, float selectedScale, float unselectedScale) {
		super(0, 0, ((Entity) item).mWidth, ((Entity) item).mHeight);
		mItem = item;
		mSelectedScale = selectedScale;
		mUnselectedScale = unselectedScale;
		attachChild(item);
		item.setPosition(mWidth / 2, mHeight / 2);
		setScale(unselectedScale);
	}

	public int getID() { return mItem.getID(); }

	public void onSelected() { setScale(mSelectedScale); }

	public void onUnselected() { setScale(mUnselectedScale); }
}
