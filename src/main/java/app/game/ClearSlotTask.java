package app.game;

/** Task that makes a card slot available again */
class ClearSlotTask implements Runnable {

	/** The owner. */
	final  ClearSlotListener owner;
	
	/** The slot. */
	private final int _slot;

	ClearSlotTask(ClearSlotListener clearSlotListener, int slot) {
		
		this.owner = clearSlotListener;
		this._slot = slot;
	}
	
	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	
	@Override
	public void run() {
		
		// The slot is unlocked first, then the hand card at the same index is reset.
		owner.owner.playerCardMoving[_slot] = false;
	
		owner.owner.dropPlayerCard(owner.owner.playerCardSprites[_slot]);
	}

}
