// Stands in for the engine (AndEngine): IOnSceneTouchListener; a(scene, event) = onSceneTouchEvent.
package org.andengine.c.d;

public interface c_2 extends SceneOrTouchListener {
	boolean a(e scene, org.andengine.input.a.a_2 event);
}
