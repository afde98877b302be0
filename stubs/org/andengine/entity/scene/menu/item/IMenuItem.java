// Stands in for the engine (AndEngine): IMenuItem; its id, and the selection the menu scene reports.
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;

public interface IMenuItem extends IEntity, ITouchArea {
	int getID();

	default void onSelected() { }

	default void onUnselected() { }
}
