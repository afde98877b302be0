package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

class SpriteRefreshListener implements IModifier.IModifierListener<IEntity> {
	final CardGameScene owner;
	private final Sprite sprite;
	SpriteRefreshListener(CardGameScene owner, Sprite sprite) {
		this.owner=owner;
		this.sprite=sprite;
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pAdapter, IEntity pUpdateHandler) {
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pAdapter,
			IEntity pUpdateHandler) {
		
		// Only onModifierFinished acts, and it hands the sprite to a SpriteRefreshTask through the engine.
		ResourceManager.getInstance().engine.runOnUpdateThread(new SpriteRefreshTask(this,sprite));
		
	}

}
