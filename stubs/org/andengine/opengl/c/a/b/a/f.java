// Stands in for the engine (AndEngine): TextureAtlasBuilderException.
package org.andengine.opengl.c.a.b.a;

public class f extends Exception {
	public f(String message) {
		super(message);
	}
}
