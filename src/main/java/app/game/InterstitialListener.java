package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * On onModifierFinished, queues InterstitialRunnable on the engine. onModifierStarted does nothing.
 */
class InterstitialListener implements IModifier.IModifierListener 
{
	final GameScene gameScene;

	InterstitialListener(GameScene gameScene) 
	{
		this.gameScene = gameScene;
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
		ResourceManager.getInstance().engine.runOnUpdateThread(new InterstitialRunnable(this));
	}  
}
