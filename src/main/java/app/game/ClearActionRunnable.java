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
		// b(true) and b(false) bracket r(), so the scene ignores updates while the sprite changes.
		listener.gameScene.b(true);

		sprite.r();

		listener.gameScene.b(false);
	}
}
