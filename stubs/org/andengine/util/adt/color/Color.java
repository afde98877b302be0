// Stands in for the engine (AndEngine): Color; which constants `a` and `e` are cannot be told (only backgrounds use them).
package org.andengine.util.adt.color;

/**
 * Holds no channels, unlike AndEngine's Color, which stores red, green, blue and alpha.
 */
public class Color {
	public static final Color a = new Color(), e = new Color();
}
