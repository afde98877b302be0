/*
 * Runnable queued by PowerExpiryListener that switches off computerRandomMode on the listener's
 * CardGameScene.
 */
package app.game;

/** Task that clears computerRandomMode, ending the tutorial confuse power */
class PowerExpiryTask implements Runnable {

	/** The owner. */
	final  PowerExpiryListener owner;

	/**
	 * The task holds the listener, not the scene, so run reaches the scene through owner.owner.
	 */
	PowerExpiryTask(PowerExpiryListener listener) {
		
		this.owner = listener;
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
