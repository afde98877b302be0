/*
 * Modifier listener for MainMenuScene that does not move the panel inside the callback. When a
 * modifier finishes, it queues a HideCheckingPanelTask on the engine's update thread, and that
 * task reaches the panel through owner.owner. The start callback goes through ignoreEvent and has
 * no effect.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

class HideCheckingPanelListener implements IModifier.IModifierListener  { 
	 
	final MainMenuScene owner; 
 
	HideCheckingPanelListener(MainMenuScene owner) { 
        this.owner = owner; 
    } 
	
	/**
	 * pItem must be an IEntity, or the cast throws ClassCastException.
	 */
	@Override
	public void onModifierFinished(final IModifier pModifier,
			final Object pItem) {
		this.queueHidePanel(pModifier, (IEntity) pItem);
	}

	public void queueHidePanel(final IModifier pModifier,
			final IEntity pItem) {
		// Neither argument is used; each call just queues a new HideCheckingPanelTask.
		ResourceManager.getInstance().engine.runOnUpdateThread(new HideCheckingPanelTask(this));
	}

	@Override
	public void onModifierStarted(final IModifier pModifier,
			final Object pItem) {
		// The cast still runs although ignoreEvent does nothing, so a non-IEntity item throws
		// ClassCastException here too.
		this.ignoreEvent(pModifier, (IEntity) pItem);
	}

	/**
	 * This path does nothing.
	 */
	public void ignoreEvent(final IModifier pModifier,
			final IEntity pItem) {
	}
}
