package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/** Listener that resolves a bottom card match once its modifier finishes */
class SelectSlotListener implements IModifier.IModifierListener<IEntity> {

	/** The owner. */
	final	CardGameScene owner;
	
	/** The slot. */
	private final int _slot;
	
	SelectSlotListener(CardGameScene cardGameScene, int slot) {
		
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
	 * Resolution is not done here; a SelectSlotTask for the fixed slot is handed to engine.a.
	 */
	@Override
	public void onModifierFinished(IModifier pModifier, final IEntity pItem) {
		
		ResourceManager.getInstance().engine.runOnUpdateThread(new SelectSlotTask(this, _slot));
	}
}
