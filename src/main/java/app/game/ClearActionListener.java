package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * On onModifierFinished, queues ClearActionRunnable for the sprite on the engine, so the change runs there
 * rather than in this callback. onModifierStarted does nothing.
 */
class ClearActionListener implements IModifier.IModifierListener 
{	
	final GameScene gameScene;
	private final Sprite sprite;

	ClearActionListener(GameScene gameScene, Sprite sprite) 
	{
		this.gameScene = gameScene;
		this.sprite = sprite;
	}

	@Override
	public void onModifierFinished(IModifier pEvent, Object pSender)
	{
		handleEvent(pEvent, (IEntity) pSender);
	}

	public void ignoreEvent(IModifier pEvent, IEntity pSender) {}

	@Override
	public void onModifierStarted(IModifier pEvent, Object pSender)
	{
		ignoreEvent(pEvent, (IEntity) pSender);
	}

	public void handleEvent(IModifier pEvent, IEntity pSender) 
	{
		ResourceManager.getInstance().engine.runOnUpdateThread(new ClearActionRunnable(this, sprite));
	}  
}
