package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * On onModifierFinished, queues RewardedVideoRunnable on the engine. onModifierStarted does nothing.
 */
class RewardedVideoListener implements IModifier.IModifierListener 
{
	final GameScene gameScene;

	RewardedVideoListener(GameScene gameScene) 
	{
		this.gameScene = gameScene;
	}

	@Override
	public void onModifierFinished(IModifier pEvent, Object pSender)
	{
		scheduleRewardedVideo(pEvent, (IEntity) pSender);
	}

	public void ignoreEvent(IModifier pEvent, IEntity pSender) {}

	@Override
	public void onModifierStarted(IModifier pEvent, Object pSender)
	{
		ignoreEvent(pEvent, (IEntity) pSender);
	}

	public void scheduleRewardedVideo(IModifier pEvent, IEntity pSender) 
	{
		// The availability check and the show run later in the runnable, not inside this callback.
		ResourceManager.getInstance().engine.runOnUpdateThread(new RewardedVideoRunnable(this));
	}  
}
