package app.game;

import nortevio.resources.ResourceManager;

/**
 * On callback a, queues ClearActionRunnable for the sprite on the engine, so the change runs there
 * rather than in this callback. Callback b does nothing.
 */
class ClearActionListener implements org.andengine.e.h.g 
{	
	final GameScene gameScene;
	private final org.andengine.c.f.a_2 sprite;

	ClearActionListener(GameScene gameScene, org.andengine.c.f.a_2 sprite) 
	{
		this.gameScene = gameScene;
		this.sprite = sprite;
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
		ResourceManager.getInstance().engine.a(new ClearActionRunnable(this, sprite));
	}  
}
