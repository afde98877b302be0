// Stands in for the engine (AndEngine): IOnMenuItemClickListener; a(menu, item, localX, localY) = onMenuItemClicked.
package org.andengine.c.d.b;

public interface b_2 {
	boolean a(a_2 menuScene, org.andengine.c.d.b.b.a_2 item, float localX, float localY);
}
