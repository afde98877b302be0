// Stands in for the engine (AndEngine): ScreenOrientation.
package org.andengine.b.c;

public enum f { LANDSCAPE_FIXED }
