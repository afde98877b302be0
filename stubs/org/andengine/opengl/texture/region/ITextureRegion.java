// Stands in for the engine (AndEngine): ITextureRegion; org.andengine.opengl.c.c.b_2 is the same type.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
}
