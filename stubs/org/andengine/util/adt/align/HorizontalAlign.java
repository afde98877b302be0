// Stands in for the engine (AndEngine): HorizontalAlign under its real name.
package org.andengine.util.adt.align;

public enum HorizontalAlign { LEFT, CENTER, RIGHT }
