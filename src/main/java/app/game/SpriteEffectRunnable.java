package app.game;

class SpriteEffectRunnable implements Runnable 
{
	final SpriteEffectListener listener;
	private final org.andengine.c.g.b_2 target;

	SpriteEffectRunnable(SpriteEffectListener listener, org.andengine.c.g.b_2 target) 
	{
		this.listener = listener;
		this.target = target;
	}

	@Override
	public void run() 
	{
		listener.gameScene.b(true);

		// overlayScene.e runs between the busy flags, on the engine queue rather than in the
		// callback.
		listener.gameScene.overlayScene.e(target);

		listener.gameScene.b(false);
	}  
}
