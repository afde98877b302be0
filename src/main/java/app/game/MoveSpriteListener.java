package app.game;

import nortevio.resources.ResourceManager;

/**
 * On callback a, queues MoveSpriteRunnable for target on the engine, so the change runs there
 * rather than in this callback. Callback b does nothing.
 */
class MoveSpriteListener implements org.andengine.e.h.g 
{	
	final GameScene gameScene;
	private final org.andengine.c.g.b_2 target;

	MoveSpriteListener(GameScene gameScene, org.andengine.c.g.b_2 target) 
	{
		this.gameScene = gameScene;
		this.target = target;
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
		ResourceManager.getInstance().engine.a(new MoveSpriteRunnable(this, target));
	}  
}
