/*
 * Detaches the sprite captured by RemoveDeckAttackFxListener from its parent on the update thread,
 * reaching the GameScene through listener.gameScene.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;

class RemoveDeckAttackFxRunnable implements Runnable 
{
	final RemoveDeckAttackFxListener listener;
	private final Sprite sprite;

	RemoveDeckAttackFxRunnable(RemoveDeckAttackFxListener listener, Sprite sprite) 
	{
		this.listener = listener;
		this.sprite = sprite;
	}

	@Override
	public void run() 
	{
		// setIgnoreUpdate(true) and setIgnoreUpdate(false) bracket detachSelf(), so the scene ignores updates while the sprite changes.
		listener.gameScene.setIgnoreUpdate(true);

		// If the sprite has no parent, detachSelf returns false and changes nothing.
		sprite.detachSelf();

		listener.gameScene.setIgnoreUpdate(false);
	}
}
