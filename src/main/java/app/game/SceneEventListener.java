package app.game;

import nortevio.resources.ResourceManager;

class SceneEventListener implements org.andengine.e.h.g  { 
	 
	final MainMenuScene owner; 
 
	SceneEventListener(MainMenuScene owner) { 
        this.owner = owner; 
    } 
	
	/**
	 * pUserData must be an org.andengine.c.c_2, or the cast throws ClassCastException.
	 */
	@Override
	public void a(final org.andengine.e.h.e pEventType,
			final Object pUserData) {
		this.onSceneReady((org.andengine.e.h.e) pEventType, (org.andengine.c.c_2) pUserData);
	}

	public void onSceneReady(final org.andengine.e.h.e pEventType,
			final org.andengine.c.c_2 pScene) {
		// Neither argument is used; each call just queues a new CameraShiftTask.
		ResourceManager.getInstance().engine.a(new CameraShiftTask(this));
	}

	@Override
	public void b(final org.andengine.e.h.e pEventType,
			final Object pUserData) {
		this.handleSceneReadyIgnored((org.andengine.e.h.e) pEventType, (org.andengine.c.c_2) pUserData);
	}

	/**
	 * This path does nothing.
	 */
	public void handleSceneReadyIgnored(final org.andengine.e.h.e pEventType,
			final org.andengine.c.c_2 pScene) {
	}
}
