/*
 * Modifier listener that, once its modifier finishes, queues an AddTakenCardsRunnable on the
 * engine's update thread. It passes the runnable itself plus the sprite, count and array it was
 * built with, and the runnable does the deck work there instead of inside the callback.
 * onModifierStarted only forwards to an empty method.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * Carries takenCount and takenCards to AddTakenCardsRunnable. takenCards must hold at least takenCount entries, since
 * the runnable reads takenCards[i] for every i below takenCount.
 */
class AddTakenCardsListener implements IModifier.IModifierListener 
{	
	/**
	 * Package-visible because the runnable reaches the scene through this listener.
	 */
	final GameScene gameScene;
	private final Sprite cardsSprite;
	private final int takenCount;
	private final int[] takenCards;

	AddTakenCardsListener(GameScene gameScene, Sprite cardsSprite, int takenCount, int[] takenCards) 
	{
		this.gameScene = gameScene;
		this.cardsSprite = cardsSprite;
		this.takenCount = takenCount;
		this.takenCards = takenCards;
	}

	@Override
	public void onModifierFinished(IModifier pModifier, Object pItem)
	{
		// The cast throws ClassCastException when pItem is not an IEntity, and then nothing is
		// queued.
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
		ResourceManager.getInstance().engine.runOnUpdateThread(new AddTakenCardsRunnable(this, cardsSprite, takenCount, takenCards));
	}  
}
