// Stands in for the engine (AndEngine): TouchEvent under its real name; the engine's events are of this class.
package org.andengine.input.touch;

public class TouchEvent extends org.andengine.input.a.a_2 {
	public static final int ACTION_DOWN = 0, ACTION_UP = 1, ACTION_MOVE = 2;

	public TouchEvent(int action, float x, float y) {
		super(action, x, y);
	}
}
