package app.game;

import nortevio.resources.ResourceManager;

/** Listener that frees a center card slot once its modifier finishes */
class SellTowerListener implements org.andengine.e.h.g<org.andengine.c.c_2> {

	/** The owner. */
	final  CardGameScene owner;
	
	/** The slot. */
	private final int _slot;

	/**
	 * The slot is fixed at construction, so each sold card needs its own listener.
	 */
	SellTowerListener(CardGameScene cardGameScene, int slot) {
		
		this.owner = cardGameScene;
		this._slot = slot;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void b(org.andengine.e.h.e pModifier,
			org.andengine.c.c_2 pItem) {
	}

	/**
	 * The freeing work is not done in this callback; it is wrapped in a SellTowerTask and handed
	 * to engine.a.
	 */
	@Override
	public void a(org.andengine.e.h.e pModifier,
			final org.andengine.c.c_2 pItem) {
	
		ResourceManager.getInstance().engine.a(new SellTowerTask(this, _slot));
	}
}
