// Stands in for the engine (AndEngine): Background (a colour behind the scene; nothing is drawn).
package org.andengine.entity.scene.background;

import org.andengine.util.adt.color.Color;

public class Background {
	public final Color mColor;

	public Background(Color color) {
		mColor = color;
	}
}
