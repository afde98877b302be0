/*
 * Clears one centre-card slot of GameScene on the update thread. It removes the slot's sprite from
 * the scene graph and from the touch areas, then resets the slot's bookkeeping, all with updates
 * ignored.
 */
package app.game;


class CenterCardExpiryRunnable implements Runnable 
{
	final CenterCardExpiryListener listener;
	private final int slot;

	CenterCardExpiryRunnable(CenterCardExpiryListener listener, int slot) 
	{
		this.listener = listener;
		this.slot = slot;
	}

	@Override
	public void run() 
	{
		listener.gameScene.setIgnoreUpdate(true);

		// The held sprite is detached first, then the slot is marked inactive and its state set to
		// 0.
		listener.gameScene.centerCardSprites[this.slot].detachSelf();
		// Detaching alone would leave the sprite registered, and it could still receive touches.
		listener.gameScene.scene.unregisterTouchArea(listener.gameScene.centerCardSprites[this.slot]);
		listener.gameScene.slotActive[this.slot] = false;
		listener.gameScene.centerCards[this.slot] = 0;

		listener.gameScene.setIgnoreUpdate(false);
	}
}
