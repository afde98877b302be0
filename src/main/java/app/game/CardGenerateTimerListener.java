/*
 * Timer callback that counts gameScene.cardGenerateTicksLeft down once per tick, deals a center
 * card when it reaches zero, then draws a fresh random countdown and re-arms cardGenerateTimer.
 */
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
		gameScene.cardGenerateTicksLeft--;
		if(gameScene.cardGenerateTicksLeft == 0)
		{
			gameScene.dealCenterCard();
			// The next delay is cardGenerateTicks to cardGenerateTicks+cardGenerateRandomTicks-1 ticks, so 3 and 4
			// give 3 to 6. cardGenerateRandomTicks must be positive.
			gameScene.cardGenerateTicksLeft = new Random().nextInt(gameScene.cardGenerateRandomTicks) + gameScene.cardGenerateTicks;

			gameScene.cardGenerateTimer.reset();
		}
		// A count already at 0 or below on entry goes negative, so no card is dealt and the timer
		// is not reset again.
		if(gameScene.cardGenerateTicksLeft > 0)
		{
			gameScene.cardGenerateTimer.reset();
		}
	}
}
