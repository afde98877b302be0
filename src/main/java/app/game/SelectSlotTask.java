package app.game;

/** Task that resolves a bottom card match for a slot */
class SelectSlotTask implements Runnable {

	/** The owner. */
	final  SelectSlotListener owner;
	
	/** The slot. */
	private final int _slot;
	
	SelectSlotTask(SelectSlotListener selectSlotListener, int slot) {
		
		this.owner = selectSlotListener;
		this._slot = slot;
	}
	
	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	
	@Override
	public void run() {
	
		// Resolves the slot captured when the listener was made.
		owner.owner.finishComputerMove(_slot);
	}
}
