// Stands in for the engine (AndEngine): TouchEvent; e() = getAction (0 down, 1 up, 2 move), b()/c() = scene x/y.
package org.andengine.input.a;

public class a_2 {
	final int mAction;
	final float mX, mY;

	public a_2(int action, float x, float y) {
		mAction = action;
		mX = x;
		mY = y;
	}

	public int e() { return mAction; }

	public float b() { return mX; }

	public float c() { return mY; }
}
