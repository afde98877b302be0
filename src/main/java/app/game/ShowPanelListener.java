package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.IModifier;

/** Listener that removes a panel layer and its effect from the HUD */
class ShowPanelListener implements IModifier.IModifierListener<IEntity> {

	/** The owner. */
	final  CardGameScene owner;
	
	/** The layer. */
	private final Text _layer;
	
	/** The effect. */
	private final Sprite _effect;
	
	ShowPanelListener(CardGameScene cardGameScene,
			Text layer, Sprite effect) {
		
		this.owner = cardGameScene;
		this._layer = layer;
		this._effect = effect;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void onModifierStarted(IModifier pModifier, IEntity pItem) {
	}

	@Override
	public void onModifierFinished(IModifier pModifier, final IEntity pItem) {

		// Removal is not done here; a ShowPanelTask for this layer and effect is handed to
		// engine.a.
		ResourceManager.getInstance().engine.runOnUpdateThread(new ShowPanelTask(this, _layer, _effect));
	}
}
