// Stands in for the engine (AndEngine): TouchOptions (kept, not used without a device).
package org.andengine.engine.options;

public class TouchOptions {
	boolean mNeedsMultiTouch;

	public TouchOptions setNeedsMultiTouch(boolean needsMultiTouch) { mNeedsMultiTouch = needsMultiTouch; return this; }
}
