package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;

class SpriteRefreshListener implements org.andengine.e.h.g<IEntity> {
	final CardGameScene owner;
	private final org.andengine.c.f.a_2 sprite;
	SpriteRefreshListener(CardGameScene owner, org.andengine.c.f.a_2 sprite) {
		this.owner=owner;
		this.sprite=sprite;
	}

	@Override
	public void b(org.andengine.e.h.e<IEntity> pAdapter, IEntity pUpdateHandler) {
	}

	@Override
	public void a(org.andengine.e.h.e<IEntity> pAdapter,
			IEntity pUpdateHandler) {
		
		// Only callback a acts, and it hands the sprite to a SpriteRefreshTask through the engine.
		ResourceManager.getInstance().engine.a(new SpriteRefreshTask(this,sprite));
		
	}

}
