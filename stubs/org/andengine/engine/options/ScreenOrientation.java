// Stands in for the engine (AndEngine): ScreenOrientation.
package org.andengine.engine.options;

public enum ScreenOrientation { LANDSCAPE_FIXED }
