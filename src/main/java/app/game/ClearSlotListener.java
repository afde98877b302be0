package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/** Listener that makes a card slot available again once its modifier finishes */
class ClearSlotListener implements IModifier.IModifierListener<IEntity> {

	/** The owner. */
	final  CardGameScene owner;
	
	/** The slot. */
	private final int _slot;

	ClearSlotListener(CardGameScene cardGameScene, int slot) {
		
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
	 * The clear is not done here; a ClearSlotTask for the fixed slot is handed to engine.a.
	 */
	@Override
	public void onModifierFinished(IModifier pModifier, final IEntity pItem) {
		
		ResourceManager.getInstance().engine.runOnUpdateThread(new ClearSlotTask(this, _slot));
	}

}
