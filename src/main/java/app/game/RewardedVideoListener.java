/*
 * Turns the end of an entity modifier into a rewarded-video attempt: the finished callback casts
 * its item to IEntity and calls scheduleRewardedVideo, which defers the choice to the engine's
 * update thread.
 */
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
	public void onModifierFinished(IModifier pModifier, Object pItem)
	{
		scheduleRewardedVideo(pModifier, (IEntity) pItem);
	}

	public void ignoreEvent(IModifier pModifier, IEntity pItem) {}

	@Override
	public void onModifierStarted(IModifier pModifier, Object pItem)
	{
		// The cast runs even for start events, so a non-entity item throws ClassCastException
		// before ignoreEvent.
		ignoreEvent(pModifier, (IEntity) pItem);
	}

	public void scheduleRewardedVideo(IModifier pModifier, IEntity pItem) 
	{
		ResourceManager.getInstance().engine.runOnUpdateThread(new RewardedVideoRunnable(this));
	}  
}
