package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * On onModifierFinished, queues CardRemoveRunnable for cardIndex on the engine. onModifierStarted does nothing.
 * cardIndex must be a valid slot.
 */
class CardRemoveListener implements IModifier.IModifierListener 
{	
	final GameScene gameScene;
	private final int cardIndex;

	CardRemoveListener(GameScene gameScene, int cardIndex) 
	{
		this.gameScene = gameScene;
		this.cardIndex = cardIndex;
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
		ResourceManager.getInstance().engine.runOnUpdateThread(new CardRemoveRunnable(this, cardIndex));
	}  
}
