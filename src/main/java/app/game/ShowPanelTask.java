package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

/** Task that removes a panel layer and its effect from the HUD */
class ShowPanelTask implements Runnable {

	/** The owner. */
	final ShowPanelListener owner;
	
	/** The layer. */
	private final Text _layer;
	
	/** The effect. */
	private final Sprite _effect;

	ShowPanelTask(ShowPanelListener showPanelListener, Text layer, Sprite effect) {

		this.owner = showPanelListener;
		this._layer = layer;
		this._effect = effect;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void run() {
		
		owner.owner.setIgnoreUpdate(true);

		// The layer goes before its effect, and both are passed to hud.e.
		owner.owner.hud.detachChild(_layer);

		owner.owner.hud.detachChild(_effect);

		owner.owner.setIgnoreUpdate(false);
	}
}
