// Stands in for the engine (AndEngine): TouchEvent; the action (0 down, 1 up, 2 move) and the scene x/y.
package org.andengine.input.touch;

public class TouchEvent {
	/**
	 * Lacks AndEngine's ACTION_CANCEL and ACTION_OUTSIDE.
	 */
	public static final int ACTION_DOWN = 0, ACTION_UP = 1, ACTION_MOVE = 2;

	final int mAction;
	final float mX, mY;

	public TouchEvent(int action, float x, float y) {
		mAction = action;
		mX = x;
		mY = y;
	}

	public int getAction() { return mAction; }

	public float getX() { return mX; }

	public float getY() { return mY; }
}
