// Stands in for the engine (AndEngine): IOnSceneTouchListener under its real name, bridged to org.andengine.c.d.c_2.
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface IOnSceneTouchListener extends org.andengine.c.d.c_2 {
	boolean onSceneTouchEvent(Scene scene, TouchEvent event);

	@Override
	default boolean a(org.andengine.c.d.e scene, org.andengine.input.a.a_2 event) {
		return onSceneTouchEvent(scene instanceof Scene ? (Scene) scene : null, (TouchEvent) event);
	}
}
