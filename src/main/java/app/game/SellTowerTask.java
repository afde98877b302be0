package app.game;


/** Task that removes a flying card and frees its center slot */
class SellTowerTask implements Runnable {

	/** The owner. */
	final 	SellTowerListener owner;
	
	/** The slot. */
	private final int _slot;

	SellTowerTask(SellTowerListener sellTowerListener, int slot) {

		this.owner = sellTowerListener;
		this._slot = slot;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void run() {

		// Keep the sprite removal and the slot reset between setIgnoreUpdate(true) and setIgnoreUpdate(false).
		owner.owner.setIgnoreUpdate(true);

		owner.owner.centerCardSprites[_slot].detachSelf();
		owner.owner.gameScene.unregisterTouchArea(owner.owner.centerCardSprites[_slot]);
		// The slot is marked unused and zeroed only after its flying sprite is passed to
		// gameScene.
		owner.owner.centerOccupied[_slot] = false;
		owner.owner.centerCards[_slot] = 0;

		owner.owner.setIgnoreUpdate(false);

	}
}
