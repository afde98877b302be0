// Stands in for the engine (AndEngine): IMenuItem; a() = getID; onSelected/onUnselected.
package org.andengine.c.d.b.b;

public interface a_2 extends org.andengine.c.c_2, org.andengine.c.d.d_2 {
	int a();

	default void onSelected() { }

	default void onUnselected() { }
}
