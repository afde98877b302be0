package app.game;

/** Task that clears the auto play flag */
class ClearFlagTask implements Runnable {

	/** The owner. */
	final  ClearFlagListener owner;

	ClearFlagTask(ClearFlagListener clearFlagListener) {
		
		this.owner = clearFlagListener;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	
	@Override
	public void run() {
		
		owner.owner.setIgnoreUpdate(true);

        // Only computerRandomMode changes, and it is cleared inside the setIgnoreUpdate(true)/setIgnoreUpdate(false) pair.
        owner.owner.computerRandomMode = false;
		
		owner.owner.setIgnoreUpdate(false);
	}
}
