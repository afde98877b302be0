package app.game;

import nortevio.resources.ResourceManager;

class SceneEventListenerBase implements org.andengine.e.h.g  { 
	 
	final MainMenuScene owner; 
 
	SceneEventListenerBase(MainMenuScene owner) { 
        this.owner = owner; 
    } 
	
	@Override
	public void a(final org.andengine.e.h.e pEventType,
			final Object pUserData) {
		// pUserData must be an org.andengine.c.c_2, or the cast throws ClassCastException.
		this.onSceneReady((org.andengine.e.h.e) pEventType, (org.andengine.c.c_2) pUserData);
	}

	public void onSceneReady(final org.andengine.e.h.e pEventType,
			final org.andengine.c.c_2 pScene) {
		// Arguments are unused; each call queues a fresh RefreshTask.
		ResourceManager.getInstance().engine.a(new RefreshTask(this));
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
