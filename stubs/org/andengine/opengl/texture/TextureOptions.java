// Stands in for the engine (AndEngine): TextureOptions (b and f are the two the game uses; filtering only).
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions b = new TextureOptions(), f = new TextureOptions();
}
