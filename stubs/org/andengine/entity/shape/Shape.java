// Stands in for the engine (AndEngine): Shape, a sized entity that can be a touch area.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public abstract class Shape extends Entity implements org.andengine.entity.scene.ITouchArea {
	protected Shape(float x, float y, float width, float height) {
		super(x, y);
		mWidth = width;
		mHeight = height;
	}

	/** onAreaTouched under its obfuscated name; real-named subclasses override onAreaTouched. */
	public boolean a(org.andengine.input.a.a_2 event, float localX, float localY) {
		return onAreaTouched((TouchEvent) event, localX, localY);
	}

	public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
		return false;
	}
}
