// Stands in for the engine (AndEngine): the Camera subclass the game creates.
package org.andengine.b.a;

public class a_2 extends b_2 {
	public a_2(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
}
