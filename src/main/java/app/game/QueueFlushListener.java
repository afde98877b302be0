package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * Carries count and values to QueueFlushRunnable. values must hold at least count entries, since
 * the runnable reads values[i] for every i below count.
 */
class QueueFlushListener implements IModifier.IModifierListener 
{	
	final GameScene gameScene;
	private final Sprite sprite;
	private final int count;
	private final int[] values;

	QueueFlushListener(GameScene gameScene, Sprite sprite, int count, int[] values) 
	{
		this.gameScene = gameScene;
		this.sprite = sprite;
		this.count = count;
		this.values = values;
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
		ResourceManager.getInstance().engine.runOnUpdateThread(new QueueFlushRunnable(this, sprite, count, values));
	}  
}
