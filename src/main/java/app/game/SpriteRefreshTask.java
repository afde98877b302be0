package app.game;

import org.andengine.entity.sprite.Sprite;

class SpriteRefreshTask implements Runnable{
	final SpriteRefreshListener owner;
	private final org.andengine.c.f.a_2 sprite;
	SpriteRefreshTask(SpriteRefreshListener owner, org.andengine.c.f.a_2 sprite){
		this.owner=owner;
		this.sprite=sprite;
	}
	@Override
	public void run() {
		// The owner's b(true) and b(false) pair around the sprite call.
		owner.owner.b(true);
		sprite.r();
		owner.owner.b(false);
	}
}
