// Stands in for the engine (AndEngine): RenderSurfaceView, an empty view (nothing is rendered).
package org.andengine.opengl.e;

public class i extends android.view.View {
	org.andengine.b.a_2 mEngine;

	public i(android.content.Context context) {
		super(context);
	}

	public void a(org.andengine.b.a_2 engine, org.andengine.d.a.g activity) { mEngine = engine; } // setRenderer
}
