// Stands in for the engine (AndEngine): SimpleLevelEntityLoaderData.
package org.andengine.util.level.simple;

import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.level.IEntityLoaderData;

public class SimpleLevelEntityLoaderData implements IEntityLoaderData {
	public final VertexBufferObjectManager mVbom;

	public SimpleLevelEntityLoaderData(VertexBufferObjectManager vbom) {
		mVbom = vbom;
	}
}
