package app.game;

import nortevio.resources.ResourceManager;

/**
 * On callback a, queues InterstitialRunnable on the engine. Callback b does nothing.
 */
class InterstitialListener implements org.andengine.e.h.g 
{
	final GameScene gameScene;

	InterstitialListener(GameScene gameScene) 
	{
		this.gameScene = gameScene;
	}

	@Override
	public void a(org.andengine.e.h.e pEvent, Object pSender)
	{
		handleEvent(pEvent, (org.andengine.c.c_2) pSender);
	}

	public void ignoreEvent(org.andengine.e.h.e pEvent, org.andengine.c.c_2 pSender) {}

	@Override
	public void b(org.andengine.e.h.e pEvent, Object pSender)
	{
		ignoreEvent(pEvent, (org.andengine.c.c_2) pSender);
	}

	public void handleEvent(org.andengine.e.h.e pEvent, org.andengine.c.c_2 pSender) 
	{
		ResourceManager.getInstance().engine.a(new InterstitialRunnable(this));
	}  
}
