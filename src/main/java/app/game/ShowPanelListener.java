package app.game;

import nortevio.resources.ResourceManager;

/** Listener that removes a panel layer and its effect from the HUD */
class ShowPanelListener implements org.andengine.e.h.g<org.andengine.c.c_2> {

	/** The owner. */
	final  CardGameScene owner;
	
	/** The layer. */
	private final org.andengine.c.g.b_2 _layer;
	
	/** The effect. */
	private final org.andengine.c.f.a_2 _effect;
	
	ShowPanelListener(CardGameScene cardGameScene,
			org.andengine.c.g.b_2 layer, org.andengine.c.f.a_2 effect) {
		
		this.owner = cardGameScene;
		this._layer = layer;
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

		// Removal is not done here; a ShowPanelTask for this layer and effect is handed to
		// engine.a.
		ResourceManager.getInstance().engine.a(new ShowPanelTask(this, _layer, _effect));
	}
}
