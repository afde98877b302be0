package app.game;

/** Clears the HUD and the gameplay board */
class ClearBoardTask implements Runnable {
	
	/** The owner. */
	final CardGameScene owner;

	ClearBoardTask(CardGameScene cardGameScene) {
		
		this.owner = cardGameScene;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void run() {
		
		// The HUD is handled before the game scene. gameScene also gets detachChildren and detachSelf between clearTouchAreas and dispose.
		owner.setIgnoreUpdate(true);
		
		// HUD
		owner.hud.clearTouchAreas();
		owner.hud.dispose();

		// Game scene
		owner.gameScene.clearTouchAreas();
		owner.gameScene.detachChildren();
		owner.gameScene.detachSelf();
		owner.gameScene.dispose();
		
		owner.setIgnoreUpdate(false);
	}

}
