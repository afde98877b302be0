package app.game;

import nortevio.resources.ResourceManager;

/** Listener that triggers removal of spell-casting beam FX from MultiShotButton */
class RemoveBeamListener implements org.andengine.e.h.g<org.andengine.c.c_2> {

	/** The owner. */
	final MultiShotButton owner;
	
	/** The effect. */
	private final org.andengine.c.f.a_2 _effect;

	RemoveBeamListener(MultiShotButton multiShotButton, org.andengine.c.f.a_2 effect) {
		
		this.owner = multiShotButton;
		this._effect = effect;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void b(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {

	}

	@Override
	public void a(org.andengine.e.h.e pModifier, final org.andengine.c.c_2 pItem) {

		// Removal is not done here; a RemoveBeamTask for this effect is handed to engine.a.
		ResourceManager.getInstance().engine.a(new RemoveBeamTask(this, _effect));
	}
}
