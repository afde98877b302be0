package app.game;

/** Task that advances the tutorial */
class StartWaveTask implements Runnable {

	/** The owner. */
	final StartWaveListener owner;

	StartWaveTask(StartWaveListener startWaveListener) {
		
		this.owner = startWaveListener;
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
