package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

class SceneEventListenerBase implements IModifier.IModifierListener  { 
	 
	final MainMenuScene owner; 
 
	SceneEventListenerBase(MainMenuScene owner) { 
        this.owner = owner; 
    } 
	
	@Override
	public void onModifierFinished(final IModifier pEventType,
			final Object pUserData) {
		// pUserData must be an IEntity, or the cast throws ClassCastException.
		this.onSceneReady(pEventType, (IEntity) pUserData);
	}

	public void onSceneReady(final IModifier pEventType,
			final IEntity pScene) {
		// Arguments are unused; each call queues a fresh RefreshTask.
		ResourceManager.getInstance().engine.runOnUpdateThread(new RefreshTask(this));
	}

	@Override
	public void onModifierStarted(final IModifier pEventType,
			final Object pUserData) {
		this.handleSceneReadyIgnored(pEventType, (IEntity) pUserData);
	}

	/**
	 * This path does nothing.
	 */
	public void handleSceneReadyIgnored(final IModifier pEventType,
			final IEntity pScene) {
	}
}
