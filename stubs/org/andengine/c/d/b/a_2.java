// Stands in for the engine (AndEngine): MenuScene; a released item goes to the click listener.
package org.andengine.c.d.b;

import java.util.ArrayList;
import org.andengine.input.touch.TouchEvent;

public class a_2 extends org.andengine.c.d.e {
	final ArrayList<org.andengine.c.d.b.b.a_2> mItems = new ArrayList<>();
	b_2 mClickListener;

	public a_2(org.andengine.b.a.b_2 camera) {
	}

	public void a(org.andengine.c.d.b.b.a_2 item) {                    // addMenuItem
		mItems.add(item);
		d(item);
		a((org.andengine.c.d.d_2) item);
	}

	public void a(b_2 listener) { mClickListener = listener; }          // setOnMenuItemClickListener

	public void c() { }                                                 // buildAnimations: the game places its items itself

	@Override
	protected boolean onAreaTouched(org.andengine.c.d.d_2 area, TouchEvent event, float localX, float localY) {
		if (!mItems.contains(area)) return super.onAreaTouched(area, event, localX, localY);
		org.andengine.c.d.b.b.a_2 item = (org.andengine.c.d.b.b.a_2) area;
		if (event.e() != TouchEvent.ACTION_UP) {
			item.onSelected();
			return true;
		}
		item.onUnselected();
		return mClickListener != null && mClickListener.a(this, item, localX, localY);
	}
}
