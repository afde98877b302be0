/*
 * Watches a centre card's modifier and, once it finishes, queues a TutorialCenterCardExpiryTask
 * for its slot on the engine's update thread. That task removes the card sprite and empties the
 * slot. The start callback does nothing.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/** Listener that frees a center card slot once its modifier finishes */
class TutorialCenterCardExpiryListener implements IModifier.IModifierListener<IEntity> {

	/** The owner. */
	final  CardGameScene owner;
	
	/** The slot. */
	private final int _slot;

	/**
	 * The slot is fixed at construction, so each expiring card needs its own listener.
	 */
	TutorialCenterCardExpiryListener(CardGameScene cardGameScene, int slot) {
		
		this.owner = cardGameScene;
		this._slot = slot;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void onModifierStarted(IModifier pModifier,
			IEntity pItem) {
	}

	/**
	 * The freeing work is not done in this callback; it is wrapped in a TutorialCenterCardExpiryTask and handed
	 * to engine.runOnUpdateThread.
	 */
	@Override
	public void onModifierFinished(IModifier pModifier,
			final IEntity pItem) {
	
		// The slot comes from construction, not from pItem, so the listener must be built for the
		// card whose modifier it watches.
		ResourceManager.getInstance().engine.runOnUpdateThread(new TutorialCenterCardExpiryTask(this, _slot));
	}
}
