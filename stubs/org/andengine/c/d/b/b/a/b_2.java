// Stands in for the engine (AndEngine): ScaleMenuItemDecorator; holds the item at its centre and scales while selected.
package org.andengine.c.d.b.b.a;

import org.andengine.entity.Entity;

public class b_2 extends org.andengine.entity.shape.Shape implements org.andengine.c.d.b.b.a_2 {
	final org.andengine.c.d.b.b.a_2 mItem;
	final float mSelectedScale, mUnselectedScale;

	public b_2(org.andengine.c.d.b.b.a_2 item, float selectedScale, float unselectedScale) {
		super(0, 0, ((Entity) item).mWidth, ((Entity) item).mHeight);
		mItem = item;
		mSelectedScale = selectedScale;
		mUnselectedScale = unselectedScale;
		d(item);
		item.b(mWidth / 2, mHeight / 2);
		e(unselectedScale);
	}

	public int a() { return mItem.a(); }

	public void onSelected() { e(mSelectedScale); }

	public void onUnselected() { e(mUnselectedScale); }
}
