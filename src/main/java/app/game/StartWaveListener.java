package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/** Listener that advances the tutorial once its modifier finishes */
class StartWaveListener implements IModifier.IModifierListener<IEntity>  {

	/** The owner. */
	final CardGameScene owner;
	
	StartWaveListener(CardGameScene cardGameScene) {
		
		this.owner = cardGameScene;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	
	@Override
	public void onModifierStarted(IModifier pModifier, IEntity pItem) {
	
	}

	/**
	 * The tutorial step is not done here; a StartWaveTask is handed to engine.a.
	 */
	@Override
	public void onModifierFinished(IModifier pModifier, final IEntity pItem) {
		
		ResourceManager.getInstance().engine.runOnUpdateThread(new StartWaveTask(this));
	}
	
}
