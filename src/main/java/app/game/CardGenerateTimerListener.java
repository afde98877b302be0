package app.game;

import java.util.Random;

class CardGenerateTimerListener implements org.andengine.b.b.c.a_2
{
	final GameScene gameScene;

	CardGenerateTimerListener(GameScene gameScene)
	{
		this.gameScene = gameScene;
	}

	@Override
	public void a(org.andengine.b.b.c.b_2 pTimerHandler)  
	{
		gameScene.initialDelay--;
		if(gameScene.initialDelay == 0)
		{
			gameScene.spawnTile();
			// The next delay is highlightIndex to highlightIndex+animationStep-1 ticks, so 3 and 4
			// give 3 to 6. animationStep must be positive.
			int nextDelay = new Random().nextInt(gameScene.animationStep) + gameScene.highlightIndex;
			gameScene.initialDelay = nextDelay;

			gameScene.buildResultLabels.o();
		}
		if(gameScene.initialDelay > 0)
		{
			gameScene.buildResultLabels.o();
		}
	}
}
