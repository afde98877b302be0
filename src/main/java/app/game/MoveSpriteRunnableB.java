package app.game;

class MoveSpriteRunnableB implements Runnable 
{
	final MoveSpriteListenerB listener;
	private final org.andengine.c.g.b_2 target;

	MoveSpriteRunnableB(MoveSpriteListenerB listener, org.andengine.c.g.b_2 target) 
	{
		this.listener = listener;
		this.target = target;
	}

	@Override
	public void run() 
	{
		listener.gameScene.b(true);

		// Both ends are read from l() now, and the end is 10 less, so a value of 200 gives 190.
		final org.andengine.c.a.j moveModifier = new org.andengine.c.a.j(0.1f, target.l(), target.l() - 10.0f);
		target.a(moveModifier);

		listener.gameScene.b(false);
	}  
}
