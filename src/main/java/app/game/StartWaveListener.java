package app.game;

import nortevio.resources.ResourceManager;

/** Listener that advances the tutorial once its modifier finishes */
class StartWaveListener implements org.andengine.e.h.g<org.andengine.c.c_2>  {

	/** The owner. */
	final CardGameScene owner;
	
	StartWaveListener(CardGameScene cardGameScene) {
		
		this.owner = cardGameScene;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	
	@Override
	public void b(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {
	
	}

	/**
	 * The tutorial step is not done here; a StartWaveTask is handed to engine.a.
	 */
	@Override
	public void a(org.andengine.e.h.e pModifier, final org.andengine.c.c_2 pItem) {
		
		ResourceManager.getInstance().engine.a(new StartWaveTask(this));
	}
	
}
