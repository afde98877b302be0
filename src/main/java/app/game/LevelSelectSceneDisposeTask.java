/*
 * Disposes a LevelSelectScene's layers. The HUD layer loses its touch areas and is disposed, then
 * the main scene is cleared of touch areas and children, detached and disposed.
 */
package app.game;

class LevelSelectSceneDisposeTask implements Runnable {

final LevelSelectScene scene;

LevelSelectSceneDisposeTask(final LevelSelectScene owner) {
	this.scene = owner;
}

@Override
public void run() {
	// The HUD is handled before mainScene, all between setIgnoreUpdate(true) and setIgnoreUpdate(false).
	this.scene.setIgnoreUpdate(true);
	scene.hudLayer.clearTouchAreas();
	scene.hudLayer.dispose();
	scene.mainScene.clearTouchAreas();
	scene.mainScene.detachChildren();
	scene.mainScene.detachSelf();
	scene.mainScene.dispose();
	this.scene.setIgnoreUpdate(false);
}
}
