// Stands in for the engine (AndEngine): OnCreateSceneCallback; a(scene) = onCreateSceneFinished.
package org.andengine.d;

public interface c_2 {
	void a(org.andengine.c.d.e scene);
}
