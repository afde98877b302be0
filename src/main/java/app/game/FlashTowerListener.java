package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/** Listener that re-registers and animates a hand card once its modifier finishes */
class FlashTowerListener implements IModifier.IModifierListener<IEntity> {

	/** The owner. */
	final  CardGameScene owner;
	
	/** The slot. */
	private final int _slot;
	
	FlashTowerListener(CardGameScene cardGameScene, int slot) {
		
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
	 * The flash is not done here; a FlashTowerTask for the fixed slot is handed to engine.a.
	 */
	@Override
	public void onModifierFinished(IModifier pModifier, final IEntity pItem) {
	
		ResourceManager.getInstance().engine.runOnUpdateThread(new FlashTowerTask(this, _slot));
	}
}
