// Stands in for the engine (AndEngine): ITextureRegion.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
}
