/*
 * Typed listener for a CardGameScene that acts when its modifier completes. It queues the held
 * sprite on the engine's update thread to be detached from whatever parent it has; the start
 * callback is empty.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

class RemoveCelebrationListener implements IModifier.IModifierListener<IEntity> {
	final CardGameScene owner;
	/**
	 * The sprite is fixed at construction and need not be the entity the modifier ran on.
	 */
	private final Sprite sprite;
	RemoveCelebrationListener(CardGameScene owner, Sprite sprite) {
		this.owner=owner;
		this.sprite=sprite;
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier,
			IEntity pItem) {
		
		// Only onModifierFinished acts, and it hands the sprite to a RemoveCelebrationTask through the engine.
		ResourceManager.getInstance().engine.runOnUpdateThread(new RemoveCelebrationTask(this,sprite));
		
	}

}
