// Stands in for the engine (AndEngine): TextureOptions (b and f are the two the game uses; filtering only).
package org.andengine.opengl.c;

public class f {
	public static final f b = new f(), f = new f();
}
