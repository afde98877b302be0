/*
 * Runnable that detaches one sprite from its parent through detachSelf, reaching the CardGameScene
 * through the listener to bracket the call with setIgnoreUpdate.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;

class RemoveCelebrationTask implements Runnable{
	final RemoveCelebrationListener owner;
	private final Sprite sprite;
	RemoveCelebrationTask(RemoveCelebrationListener owner, Sprite sprite){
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
