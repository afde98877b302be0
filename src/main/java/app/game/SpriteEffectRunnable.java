package app.game;

import org.andengine.entity.text.Text;

class SpriteEffectRunnable implements Runnable 
{
	final SpriteEffectListener listener;
	private final Text target;

	SpriteEffectRunnable(SpriteEffectListener listener, Text target) 
	{
		this.listener = listener;
		this.target = target;
	}

	@Override
	public void run() 
	{
		listener.gameScene.setIgnoreUpdate(true);

		// overlayScene.detachChild runs between the busy flags, on the engine queue rather than in the
		// callback.
		listener.gameScene.overlayScene.detachChild(target);

		listener.gameScene.setIgnoreUpdate(false);
	}  
}
