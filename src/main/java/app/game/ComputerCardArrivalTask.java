/*
 * Runnable queued by ComputerCardArrivalListener. On the engine's update thread it hands its
 * stored card index to finishComputerMove on the CardGameScene reached through the listener.
 * Unlike the other tasks in this package it does not toggle setIgnoreUpdate.
 */
package app.game;

/** Task that resolves a bottom card match for a computer card */
class ComputerCardArrivalTask implements Runnable {

	/** The owner. */
	final  ComputerCardArrivalListener owner;
	
	/** The computer card's index. */
	private final int _cardIndex;
	
	ComputerCardArrivalTask(ComputerCardArrivalListener listener, int cardIndex) {
		
		this.owner = listener;
		this._cardIndex = cardIndex;
	}
	
	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	
	@Override
	public void run() {
	
		// Resolves the card index captured when the listener was made.
		owner.owner.finishComputerMove(_cardIndex);
	}
}
