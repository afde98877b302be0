package app.game;


class CardRemoveRunnable implements Runnable 
{
	final CardRemoveListener listener;
	private final int cardIndex;

	CardRemoveRunnable(CardRemoveListener listener, int cardIndex) 
	{
		this.listener = listener;
		this.cardIndex = cardIndex;
	}

	@Override
	public void run() 
	{
		listener.gameScene.setIgnoreUpdate(true);

		// The held sprite is detached first, then the slot is marked inactive and its state set to
		// 0.
		listener.gameScene.centerCardSprites[this.cardIndex].detachSelf();
		listener.gameScene.scene.unregisterTouchArea(listener.gameScene.centerCardSprites[this.cardIndex]);
		listener.gameScene.slotActive[this.cardIndex] = false;
		listener.gameScene.centerCards[this.cardIndex] = 0;

		listener.gameScene.setIgnoreUpdate(false);
	}
}
