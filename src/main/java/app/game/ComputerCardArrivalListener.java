/*
 * Modifier listener attached to a computer card's move. When the move finishes, it queues a
 * ComputerCardArrivalTask that carries the card index given at construction. That task calls
 * finishComputerMove on CardGameScene from the update thread. The start callback is empty.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/** Listener that resolves a bottom card match once its modifier finishes */
class ComputerCardArrivalListener implements IModifier.IModifierListener<IEntity> {

	/** The owner. */
	final	CardGameScene owner;
	
	/** The computer card's index. */
	private final int _cardIndex;
	
	ComputerCardArrivalListener(CardGameScene cardGameScene, int cardIndex) {
		
		this.owner = cardGameScene;
		// Fixed for the listener's lifetime, so each moved card needs its own listener.
		this._cardIndex = cardIndex;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	
	@Override
	public void onModifierStarted(IModifier pModifier, IEntity pItem) {
	
	}

	/**
	 * Resolution is not done here; a ComputerCardArrivalTask for the fixed card index is handed to engine.runOnUpdateThread.
	 */
	@Override
	public void onModifierFinished(IModifier pModifier, final IEntity pItem) {
		
		ResourceManager.getInstance().engine.runOnUpdateThread(new ComputerCardArrivalTask(this, _cardIndex));
	}
}
