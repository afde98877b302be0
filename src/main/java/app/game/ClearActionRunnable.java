package app.game;

import org.andengine.entity.sprite.Sprite;

class ClearActionRunnable implements Runnable 
{
	final ClearActionListener listener;
	private final Sprite sprite;

	ClearActionRunnable(ClearActionListener listener, Sprite sprite) 
	{
		this.listener = listener;
		this.sprite = sprite;
	}

	@Override
	public void run() 
	{
		// setIgnoreUpdate(true) and setIgnoreUpdate(false) bracket detachSelf(), so the scene ignores updates while the sprite changes.
		listener.gameScene.setIgnoreUpdate(true);

		sprite.detachSelf();

		listener.gameScene.setIgnoreUpdate(false);
	}
}
