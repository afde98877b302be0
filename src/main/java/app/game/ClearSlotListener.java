package app.game;

import nortevio.resources.ResourceManager;

/** Listener that makes a card slot available again once its modifier finishes */
class ClearSlotListener implements org.andengine.e.h.g<org.andengine.c.c_2> {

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
	public void b(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {
	
	}

	/**
	 * The clear is not done here; a ClearSlotTask for the fixed slot is handed to engine.a.
	 */
	@Override
	public void a(org.andengine.e.h.e pModifier, final org.andengine.c.c_2 pItem) {
		
		ResourceManager.getInstance().engine.a(new ClearSlotTask(this, _slot));
	}

}
