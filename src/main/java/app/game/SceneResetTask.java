package app.game;

class SceneResetTask implements Runnable {

final LevelSelectScene scene;

SceneResetTask(final LevelSelectScene owner) {
	this.scene = owner;
}

@Override
public void run() {
	// The HUD is handled before mainScene, all between b(true) and b(false).
	this.scene.b(true);
	scene.textureAtlas.s();
	scene.textureAtlas.C();
	scene.mainScene.s();
	scene.mainScene.W();
	scene.mainScene.r();
	scene.mainScene.C();
	this.scene.b(false);
}
}
