/*
 * Timer callback that lowers CardGameScene's centerCountdown by one per tick. When the count
 * reaches zero it deals a centre card and then picks a new random countdown.
 */
package app.game;

import java.util.Random;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class CenterCardTimerCallback implements ITimerCallback {
	final CardGameScene owner;
	CenterCardTimerCallback(CardGameScene owner) {
		this.owner=owner;
	}
	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		owner.centerCountdown--;
		if(owner.centerCountdown==0){
			owner.dealCenterCard();
			Random random = new Random();
			// nextInt needs centerDelayRange above 0; centerDelayBase 5 and centerDelayRange 3 give a new count of 5 to
			// 7.
			final int randomAdjust = random.nextInt(owner.centerDelayRange);
			owner.centerCountdown=randomAdjust+owner.centerDelayBase;
			owner.centerTimer.reset();
		}
		// Keeps the timer running while the count is positive. Right after a deal this resets the
		// timer a second time, because the new count is at least centerDelayBase.
		if(owner.centerCountdown>0){
			owner.centerTimer.reset();
		}
	}
}
