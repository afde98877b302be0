/*
 * Modifier listener that, when its modifier finishes, queues an AllPowersUsedTask on the engine's
 * update thread, and that task moves the CardGameScene tutorial on one step. The start callback is
 * empty. The owner field is package-visible because the task reads the scene through it.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/** Listener that advances the tutorial once its modifier finishes */
class AllPowersUsedListener implements IModifier.IModifierListener<IEntity>  {

	/** The owner. */
	final CardGameScene owner;
	
	AllPowersUsedListener(CardGameScene cardGameScene) {
		
		this.owner = cardGameScene;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	
	@Override
	public void onModifierStarted(IModifier pModifier, IEntity pItem) {
	
	}

	/**
	 * The tutorial step is not done here; an AllPowersUsedTask is handed to engine.runOnUpdateThread.
	 */
	@Override
	public void onModifierFinished(IModifier pModifier, final IEntity pItem) {
		
		ResourceManager.getInstance().engine.runOnUpdateThread(new AllPowersUsedTask(this));
	}
	
}
