// Stands in for the engine (AndEngine): Background (a colour behind the scene; nothing is drawn).
package org.andengine.c.d.a;

public class a_2 {
	public final org.andengine.e.a.b.a_2 mColor;

	public a_2(org.andengine.e.a.b.a_2 color) {
		mColor = color;
	}
}
