package app.game;

import nortevio.resources.ResourceManager;

/**
 * On callback a, queues RewardedVideoRunnable on the engine. Callback b does nothing.
 */
class RewardedVideoListener implements org.andengine.e.h.g 
{
	final GameScene gameScene;

	RewardedVideoListener(GameScene gameScene) 
	{
		this.gameScene = gameScene;
	}

	@Override
	public void a(org.andengine.e.h.e pEvent, Object pSender)
	{
		scheduleRewardedVideo(pEvent, (org.andengine.c.c_2) pSender);
	}

	public void ignoreEvent(org.andengine.e.h.e pEvent, org.andengine.c.c_2 pSender) {}

	@Override
	public void b(org.andengine.e.h.e pEvent, Object pSender)
	{
		ignoreEvent(pEvent, (org.andengine.c.c_2) pSender);
	}

	public void scheduleRewardedVideo(org.andengine.e.h.e pEvent, org.andengine.c.c_2 pSender) 
	{
		// The availability check and the show run later in the runnable, not inside this callback.
		ResourceManager.getInstance().engine.a(new RewardedVideoRunnable(this));
	}  
}
