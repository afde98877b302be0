/*
 * Modifier listener for MainMenuScene. When its modifier ends, FetchPromotionsTask is queued on
 * the engine's update thread and calls fetchPromotions on the menu scene there. The start callback
 * does nothing.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

class FetchPromotionsListener implements IModifier.IModifierListener  { 
	 
	final MainMenuScene owner; 
 
	FetchPromotionsListener(MainMenuScene owner) { 
        this.owner = owner; 
    } 
	
	@Override
	public void onModifierFinished(final IModifier pModifier,
			final Object pItem) {
		// pItem must be an IEntity, or the cast throws ClassCastException.
		this.queueFetch(pModifier, (IEntity) pItem);
	}

	public void queueFetch(final IModifier pModifier,
			final IEntity pItem) {
		// Arguments are unused; each call queues a fresh FetchPromotionsTask.
		ResourceManager.getInstance().engine.runOnUpdateThread(new FetchPromotionsTask(this));
	}

	@Override
	public void onModifierStarted(final IModifier pModifier,
			final Object pItem) {
		// The cast to IEntity happens here too, so the started callback also needs an IEntity
		// item.
		this.ignoreEvent(pModifier, (IEntity) pItem);
	}

	/**
	 * This path does nothing.
	 */
	public void ignoreEvent(final IModifier pModifier,
			final IEntity pItem) {
	}
}
