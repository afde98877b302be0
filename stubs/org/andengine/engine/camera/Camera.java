// Stands in for the engine (AndEngine): Camera under its real name.
package org.andengine.engine.camera;

public class Camera extends org.andengine.b.a.b_2 {
	public Camera(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
}
