// Stands in for the engine (AndEngine): HorizontalAlign.
package org.andengine.util.adt.align;

public enum HorizontalAlign { LEFT, CENTER, RIGHT }
