/*
 * Update-thread runnable that calls nextTutorialStep on the CardGameScene it reaches through its
 * listener, with scene updates ignored while the step runs. AllPowersUsedListener builds it when a
 * modifier finishes.
 */
package app.game;

/** Task that advances the tutorial */
class AllPowersUsedTask implements Runnable {

	/** The owner. */
	final AllPowersUsedListener owner;

	AllPowersUsedTask(AllPowersUsedListener listener) {
		
		this.owner = listener;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	
	@Override
	public void run() {
		
		owner.owner.setIgnoreUpdate( true );

		// nextTutorialStep runs only between setIgnoreUpdate(true) and setIgnoreUpdate(false).
		owner.owner.nextTutorialStep();

		owner.owner.setIgnoreUpdate( false );
	}
}
