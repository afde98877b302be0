package app.game;

class ResetActionRunnable implements Runnable 
{
	final ResetActionListener listener;
	private final org.andengine.c.f.a_2 sprite;

	ResetActionRunnable(ResetActionListener listener, org.andengine.c.f.a_2 sprite) 
	{
		this.listener = listener;
		this.sprite = sprite;
	}

	@Override
	public void run() 
	{
		// setBusy brackets r(), so the scene reports busy while the sprite changes.
		listener.gameScene.setBusy(true);

		sprite.r();

		listener.gameScene.setBusy(false);
	}
}
