/*
 * Modifier listener bound to one hand slot of a CardGameScene. When the modifier it watches
 * finishes, it hands the drop of that slot's card to the engine's update thread through
 * DropPlayerCardTask.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/** Listener that unlocks the moved hand card and drops it on the center row once its move finishes */
class DropPlayerCardListener implements IModifier.IModifierListener<IEntity> {

	/** The owner. */
	final  CardGameScene owner;
	
	/** The slot. */
	private final int _slot;

	DropPlayerCardListener(CardGameScene cardGameScene, int slot) {
		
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
	 * The drop is not done here; a DropPlayerCardTask for the fixed slot is handed to engine.runOnUpdateThread.
	 */
	@Override
	public void onModifierFinished(IModifier pModifier, final IEntity pItem) {
		
		// The finished entity pItem is not used; the task finds the card again through _slot.
		ResourceManager.getInstance().engine.runOnUpdateThread(new DropPlayerCardTask(this, _slot));
	}

}
