// Stands in for the engine (AndEngine): Color under its real name; which constant `e` is cannot be told.
package org.andengine.util.adt.color;

public class Color extends org.andengine.e.a.b.a_2 {
	public static final Color e = new Color();
}
