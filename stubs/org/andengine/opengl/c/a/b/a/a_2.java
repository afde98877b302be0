// Stands in for the engine (AndEngine): BlackPawnTextureAtlasBuilder (packing is not needed without GL).
package org.andengine.opengl.c.a.b.a;

public class a_2 {
	public a_2(int sourceSpacing, int sourcePadding, int atlasPadding) {
	}
}
