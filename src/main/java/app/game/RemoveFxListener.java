package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/** Listener that removes spell-casting FX from the screen */
class RemoveFxListener implements IModifier.IModifierListener<IEntity> {

	/** The owner. */
	final TutorialConfuseButton owner;
	
	/** The effect. */
	private final Sprite _effect;

	RemoveFxListener(TutorialConfuseButton button, Sprite effect) {
		
		this.owner = button;
		this._effect = effect;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void onModifierStarted(IModifier pModifier, IEntity pItem) {

	}

	/**
	 * Removal is not done here; a RemoveFxTask for this effect is handed to engine.runOnUpdateThread.
	 */
	@Override
	public void onModifierFinished(IModifier pModifier, final IEntity pItem) {

		ResourceManager.getInstance().engine.runOnUpdateThread(new RemoveFxTask(this, _effect));
	}
	
}
