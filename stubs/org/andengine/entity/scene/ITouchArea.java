// Stands in for the engine (AndEngine): ITouchArea; the scene calls onAreaTouched with the point in local coordinates.
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface ITouchArea {
	boolean onAreaTouched(TouchEvent event, float localX, float localY);
}
