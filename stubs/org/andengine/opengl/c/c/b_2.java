// Stands in for the engine (AndEngine): ITextureRegion under its obfuscated name.
package org.andengine.opengl.c.c;

public interface b_2 extends org.andengine.opengl.texture.region.ITextureRegion {
}
