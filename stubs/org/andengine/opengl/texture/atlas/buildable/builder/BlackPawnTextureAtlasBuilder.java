// Stands in for the engine (AndEngine): BlackPawnTextureAtlasBuilder (packing is not needed without GL).
package org.andengine.opengl.texture.atlas.buildable.builder;

public class BlackPawnTextureAtlasBuilder {
	public BlackPawnTextureAtlasBuilder(int sourceSpacing, int sourcePadding, int atlasPadding) {
	}
}
