package app.game;

/** Task that removes a panel layer and its effect from the HUD */
class ShowPanelTask implements Runnable {

	/** The owner. */
	final ShowPanelListener owner;
	
	/** The layer. */
	private final org.andengine.c.g.b_2 _layer;
	
	/** The effect. */
	private final org.andengine.c.f.a_2 _effect;

	ShowPanelTask(ShowPanelListener showPanelListener, org.andengine.c.g.b_2 layer, org.andengine.c.f.a_2 effect) {

		this.owner = showPanelListener;
		this._layer = layer;
		this._effect = effect;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void run() {
		
		owner.owner.b(true);

		// The layer goes before its effect, and both are passed to hud.e.
		owner.owner.hud.e(_layer);

		owner.owner.hud.e(_effect);

		owner.owner.b(false);
	}
}
