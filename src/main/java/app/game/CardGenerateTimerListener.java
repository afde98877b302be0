package app.game;

import java.util.Random;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class CardGenerateTimerListener implements ITimerCallback
{
	final GameScene gameScene;

	CardGenerateTimerListener(GameScene gameScene)
	{
		this.gameScene = gameScene;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler)  
	{
		gameScene.initialDelay--;
		if(gameScene.initialDelay == 0)
		{
			gameScene.spawnTile();
			// The next delay is highlightIndex to highlightIndex+animationStep-1 ticks, so 3 and 4
			// give 3 to 6. animationStep must be positive.
			int nextDelay = new Random().nextInt(gameScene.animationStep) + gameScene.highlightIndex;
			gameScene.initialDelay = nextDelay;

			gameScene.buildResultLabels.reset();
		}
		if(gameScene.initialDelay > 0)
		{
			gameScene.buildResultLabels.reset();
		}
	}
}
