package app.game;

import nortevio.resources.ResourceManager;

/**
 * Carries count and values to QueueFlushRunnable. values must hold at least count entries, since
 * the runnable reads values[i] for every i below count.
 */
class QueueFlushListener implements org.andengine.e.h.g 
{	
	final GameScene gameScene;
	private final org.andengine.c.f.a_2 sprite;
	private final int count;
	private final int[] values;

	QueueFlushListener(GameScene gameScene, org.andengine.c.f.a_2 sprite, int count, int[] values) 
	{
		this.gameScene = gameScene;
		this.sprite = sprite;
		this.count = count;
		this.values = values;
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
		ResourceManager.getInstance().engine.a(new QueueFlushRunnable(this, sprite, count, values));
	}  
}
