// Stands in for the engine (AndEngine): RenderSurfaceView, an empty view (nothing is rendered).
package org.andengine.opengl.view;

import org.andengine.engine.Engine;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class RenderSurfaceView extends android.view.View {
	Engine mEngine;

	public RenderSurfaceView(android.content.Context context) {
		super(context);
	}

	public void setRenderer(Engine engine, SimpleBaseGameActivity activity) { mEngine = engine; }
}
