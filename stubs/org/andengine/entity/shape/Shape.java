// Stands in for the engine (AndEngine): Shape, a sized entity that can be a touch area.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

public abstract class Shape extends Entity implements ITouchArea {
	protected Shape(float x, float y, float width, float height) {
		super(x, y);
		mWidth = width;
		mHeight = height;
	}

	public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
		return false;
	}
}
