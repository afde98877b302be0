/*
 * Runnable queued by DropPlayerCardListener. It reaches the CardGameScene through owner.owner and
 * works on a single hand slot, indexing both playerCardMoving and playerCardSprites with _slot.
 */
package app.game;

/** Task that unlocks the moved hand card and drops it on the center row */
class DropPlayerCardTask implements Runnable {

	/** The owner. */
	final  DropPlayerCardListener owner;
	
	/** The slot. */
	private final int _slot;

	DropPlayerCardTask(DropPlayerCardListener listener, int slot) {
		
		this.owner = listener;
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
