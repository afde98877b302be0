// Stands in for the engine (AndEngine): WakeLockOptions.
package org.andengine.b.c;

public enum i { SCREEN_ON }
