package app.game;

import nortevio.resources.ResourceManager;

/** Generic listener that removes flag */
class ClearFlagListener  implements org.andengine.e.h.g<org.andengine.c.c_2> {

	/** The owner. */
	final  CardGameScene owner;

	ClearFlagListener(CardGameScene cardGameScene) {
		
		this.owner = cardGameScene;
	}
	
	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	
	@Override
	public void b(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {
	
	}

	@Override
	public void a(org.andengine.e.h.e pModifier, final org.andengine.c.c_2 pItem) {

		// The flag change is not done here; a ClearFlagTask is handed to engine.a.
		ResourceManager.getInstance().engine.a(new ClearFlagTask(this));
	}
}
