/*
 * Holds a GameScene and a Sprite. The raw listener callbacks cast their Object item to IEntity and
 * forward it to handleEvent or ignoreEvent. handleEvent posts a RemoveDeckAttackFxRunnable for the
 * stored sprite to the engine's update thread.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * On onModifierFinished, queues RemoveDeckAttackFxRunnable for the sprite on the engine, so the change runs there
 * rather than in this callback. onModifierStarted does nothing.
 */
class RemoveDeckAttackFxListener implements IModifier.IModifierListener 
{	
	/**
	 * Package-private so that RemoveDeckAttackFxRunnable can call setIgnoreUpdate on it.
	 */
	final GameScene gameScene;
	private final Sprite sprite;

	RemoveDeckAttackFxListener(GameScene gameScene, Sprite sprite) 
	{
		this.gameScene = gameScene;
		this.sprite = sprite;
	}

	@Override
	public void onModifierFinished(IModifier pModifier, Object pItem)
	{
		// A non-IEntity pItem throws ClassCastException here, and nothing is queued.
		handleEvent(pModifier, (IEntity) pItem);
	}

	public void ignoreEvent(IModifier pModifier, IEntity pItem) {}

	@Override
	public void onModifierStarted(IModifier pModifier, Object pItem)
	{
		ignoreEvent(pModifier, (IEntity) pItem);
	}

	public void handleEvent(IModifier pModifier, IEntity pItem) 
	{
		// Neither argument is used. Each call posts a new runnable, so two finish events mean two
		// detach attempts on one sprite.
		ResourceManager.getInstance().engine.runOnUpdateThread(new RemoveDeckAttackFxRunnable(this, sprite));
	}  
}
