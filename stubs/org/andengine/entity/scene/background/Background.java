// Stands in for the engine (AndEngine): Background under its real name.
package org.andengine.entity.scene.background;

public class Background extends org.andengine.c.d.a.a_2 {
	public Background(org.andengine.util.adt.color.Color color) {
		super(color);
	}
}
