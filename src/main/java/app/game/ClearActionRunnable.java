package app.game;

class ClearActionRunnable implements Runnable 
{
	final ClearActionListener listener;
	private final org.andengine.c.f.a_2 sprite;

	ClearActionRunnable(ClearActionListener listener, org.andengine.c.f.a_2 sprite) 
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
