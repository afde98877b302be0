// Stands in for the engine (AndEngine): WakeLockOptions.
package org.andengine.engine.options;

public enum WakeLockOptions { SCREEN_ON }
