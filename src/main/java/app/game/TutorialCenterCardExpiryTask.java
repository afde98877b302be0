/*
 * Runs on the update thread after a centre card's modifier ends. It detaches that slot's sprite,
 * removes it as a touch area of gameScene and marks the slot empty with card value 0, all while
 * the scene's updates are ignored.
 */
package app.game;


/** Task that removes an expired centre card and frees its slot */
class TutorialCenterCardExpiryTask implements Runnable {

	/** The owner. */
	final 	TutorialCenterCardExpiryListener owner;
	
	/** The slot. */
	private final int _slot;

	TutorialCenterCardExpiryTask(TutorialCenterCardExpiryListener listener, int slot) {

		this.owner = listener;
		this._slot = slot;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void run() {

		// Keep the sprite removal and the slot reset between setIgnoreUpdate(true) and setIgnoreUpdate(false).
		owner.owner.setIgnoreUpdate(true);

		// _slot must be a valid index into centerCardSprites, centerOccupied and centerCards. An
		// out-of-range slot throws here, after setIgnoreUpdate(true) and before the flag is
		// cleared.
		owner.owner.centerCardSprites[_slot].detachSelf();
		owner.owner.gameScene.unregisterTouchArea(owner.owner.centerCardSprites[_slot]);
		// The slot is marked unused and zeroed only after its sprite is detached and unregistered from
		// gameScene.
		owner.owner.centerOccupied[_slot] = false;
		// 0 is the value left in an empty slot.
		owner.owner.centerCards[_slot] = 0;

		owner.owner.setIgnoreUpdate(false);

	}
}
