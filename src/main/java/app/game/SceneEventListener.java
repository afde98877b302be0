package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

class SceneEventListener implements IModifier.IModifierListener  { 
	 
	final MainMenuScene owner; 
 
	SceneEventListener(MainMenuScene owner) { 
        this.owner = owner; 
    } 
	
	/**
	 * pUserData must be an IEntity, or the cast throws ClassCastException.
	 */
	@Override
	public void onModifierFinished(final IModifier pEventType,
			final Object pUserData) {
		this.onSceneReady(pEventType, (IEntity) pUserData);
	}

	public void onSceneReady(final IModifier pEventType,
			final IEntity pScene) {
		// Neither argument is used; each call just queues a new CameraShiftTask.
		ResourceManager.getInstance().engine.runOnUpdateThread(new CameraShiftTask(this));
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
