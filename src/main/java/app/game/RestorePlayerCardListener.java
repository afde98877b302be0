/*
 * Delays restoring a hand card slot until a modifier finishes. When it does, the listener queues a
 * RestorePlayerCardTask for its fixed slot on the engine's update thread. Because the listener is
 * typed to IEntity, no cast is needed, and neither callback argument is read.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/** Listener that re-registers and animates a hand card once its modifier finishes */
class RestorePlayerCardListener implements IModifier.IModifierListener<IEntity> {

	/** The owner. */
	final  CardGameScene owner;
	
	/** The slot. */
	private final int _slot;
	
	/**
	 * The slot is stored unchanged and never range-checked. Every finish event queues a task for
	 * this same slot.
	 */
	RestorePlayerCardListener(CardGameScene cardGameScene, int slot) {
		
		this.owner = cardGameScene;
		this._slot = slot;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	
	@Override
	public void onModifierStarted(IModifier pModifier, IEntity pItem) {
	
	}

	/**
	 * The restore is not done here; a RestorePlayerCardTask for the fixed slot is handed to engine.runOnUpdateThread.
	 */
	@Override
	public void onModifierFinished(IModifier pModifier, final IEntity pItem) {
	
		// pItem is unused. Each event creates a new task, so repeated finish events repeat the
		// restore.
		ResourceManager.getInstance().engine.runOnUpdateThread(new RestorePlayerCardTask(this, _slot));
	}
}
