// Stands in for the engine (AndEngine): GLState; d() = enableDither (nothing to draw).
package org.andengine.opengl.util;

public class f {
	public void d() { }
}
