package app.game;

/** The Class DelayedRestartTask. */
class DelayedRestartTask  implements Runnable {

	/** The scene. */
	final GameScene scene;

	DelayedRestartTask(GameScene gameScene) {
		
		this.scene = gameScene;
	}
	
	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	
	@Override
	public void run() {
		
		boolean succeeded = false;
		
		try {
			// Blocks the running thread for 60 seconds. If interrupted, processPowerUpdates is
			// skipped.
			Thread.sleep(1000 * 60);
	        succeeded = true;
		}
		catch(InterruptedException ex) {}

		if (succeeded == true) {
			scene.processPowerUpdates();
		}
	}
}
