package app.game;

import nortevio.resources.ResourceManager;

/** Listener that re-registers and animates a hand card once its modifier finishes */
class FlashTowerListener implements org.andengine.e.h.g<org.andengine.c.c_2> {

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
	public void b(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {
	
	}

	/**
	 * The flash is not done here; a FlashTowerTask for the fixed slot is handed to engine.a.
	 */
	@Override
	public void a(org.andengine.e.h.e pModifier, final org.andengine.c.c_2 pItem) {
	
		ResourceManager.getInstance().engine.a(new FlashTowerTask(this, _slot));
	}
}
