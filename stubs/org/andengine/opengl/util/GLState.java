// Stands in for the engine (AndEngine): GLState (nothing to draw).
package org.andengine.opengl.util;

public class GLState {
	public void enableDither() { }
}
