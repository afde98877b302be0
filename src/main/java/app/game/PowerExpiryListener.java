/*
 * Modifier listener for a CardGameScene that acts only when its modifier finishes. It then queues
 * a PowerExpiryTask on the engine's update thread, and that task clears the scene's
 * computerRandomMode.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/** Listener that ends the tutorial confuse power (computerRandomMode) once its delay finishes */
class PowerExpiryListener  implements IModifier.IModifierListener<IEntity> {

	/** The owner. */
	final  CardGameScene owner;

	/**
	 * The scene is kept so that PowerExpiryTask can reach it through owner.owner.
	 */
	PowerExpiryListener(CardGameScene cardGameScene) {
		
		this.owner = cardGameScene;
	}
	
	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	
	@Override
	public void onModifierStarted(IModifier pModifier, IEntity pItem) {
	
	}

	@Override
	public void onModifierFinished(IModifier pModifier, final IEntity pItem) {

		// The flag change is not done here; a PowerExpiryTask is handed to engine.runOnUpdateThread.
		ResourceManager.getInstance().engine.runOnUpdateThread(new PowerExpiryTask(this));
	}
}
