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
		
		// The HUD is handled before the game scene. gameScene also gets W and r between s and C.
		owner.b(true);
		
		// HUD
		owner.hud.s();
		owner.hud.C();

		// Game scene
		owner.gameScene.s();
		owner.gameScene.W();
		owner.gameScene.r();
		owner.gameScene.C();
		
		owner.b(false);
	}

}
