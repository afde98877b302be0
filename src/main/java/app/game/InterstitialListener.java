/*
 * Turns the end of an entity modifier into an ad attempt: the finished callback casts its item to
 * IEntity and calls handleEvent, which moves the work onto the engine's update thread.
 */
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
	public void onModifierFinished(IModifier pModifier, Object pItem)
	{
		handleEvent(pModifier, (IEntity) pItem);
	}

	public void ignoreEvent(IModifier pModifier, IEntity pItem) {}

	@Override
	public void onModifierStarted(IModifier pModifier, Object pItem)
	{
		// pItem is cast to IEntity even for start events, so a non-entity item throws
		// ClassCastException before the empty ignoreEvent runs.
		ignoreEvent(pModifier, (IEntity) pItem);
	}

	public void handleEvent(IModifier pModifier, IEntity pItem) 
	{
		ResourceManager.getInstance().engine.runOnUpdateThread(new InterstitialRunnable(this));
	}  
}
