package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/** Listener that triggers removal of spell-casting beam FX from TutorialClearDeckButton */
class RemoveBeamListener implements IModifier.IModifierListener<IEntity> {

	/** The owner. */
	final TutorialClearDeckButton owner;
	
	/** The effect. */
	private final Sprite _effect;

	RemoveBeamListener(TutorialClearDeckButton button, Sprite effect) {
		
		this.owner = button;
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

		// Removal is not done here; a RemoveBeamTask for this effect is handed to engine.runOnUpdateThread.
		ResourceManager.getInstance().engine.runOnUpdateThread(new RemoveBeamTask(this, _effect));
	}
}
