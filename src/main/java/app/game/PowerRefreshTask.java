/*
 * Runnable that sleeps on whatever thread runs it and then calls processPowerUpdates on the
 * GameScene.
 */
package app.game;

/** Waits a minute on its own thread, then has the scene reload the power stock. */
class PowerRefreshTask  implements Runnable {

	/** The scene. */
	final GameScene scene;

	PowerRefreshTask(GameScene gameScene) {
		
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
	        // succeeded becomes true only when the full sleep returns normally.
	        succeeded = true;
		}
		catch(InterruptedException ex) {}

		// processPowerUpdates runs on this same thread, because nothing here queues it on the
		// engine's update thread.
		if (succeeded == true) {
			scene.processPowerUpdates();
		}
	}
}
