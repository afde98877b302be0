package app.game;

import nortevio.resources.ResourceManager;

/** Listener that removes spell-casting FX from the screen */
class RemoveFxListener implements org.andengine.e.h.g<org.andengine.c.c_2> {

	/** The owner. */
	final BulkAttackButton owner;
	
	/** The effect. */
	private final org.andengine.c.f.a_2 _effect;

	RemoveFxListener(BulkAttackButton bulkAttackButton, org.andengine.c.f.a_2 effect) {
		
		this.owner = bulkAttackButton;
		this._effect = effect;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void b(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {

	}

	/**
	 * Removal is not done here; a RemoveFxTask for this effect is handed to engine.a.
	 */
	@Override
	public void a(org.andengine.e.h.e pModifier, final org.andengine.c.c_2 pItem) {

		ResourceManager.getInstance().engine.a(new RemoveFxTask(this, _effect));
	}
	
}
