// Stands in for the engine (AndEngine): IGameInterface's scene callback.
package org.andengine.ui;

import org.andengine.entity.scene.Scene;

public interface IGameInterface {
	public interface OnCreateSceneCallback {
		void onCreateSceneFinished(Scene scene);
	}
}
