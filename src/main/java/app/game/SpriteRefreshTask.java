package app.game;

import org.andengine.entity.sprite.Sprite;

class SpriteRefreshTask implements Runnable{
	final SpriteRefreshListener owner;
	private final Sprite sprite;
	SpriteRefreshTask(SpriteRefreshListener owner, Sprite sprite){
		this.owner=owner;
		this.sprite=sprite;
	}
	@Override
	public void run() {
		// The owner's setIgnoreUpdate(true) and setIgnoreUpdate(false) pair around the sprite call.
		owner.owner.setIgnoreUpdate(true);
		sprite.detachSelf();
		owner.owner.setIgnoreUpdate(false);
	}
}
