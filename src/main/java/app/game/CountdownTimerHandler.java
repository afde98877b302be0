package app.game;

import java.util.Random;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class CountdownTimerHandler implements ITimerCallback {
	final CardGameScene owner;
	CountdownTimerHandler(CardGameScene owner) {
		this.owner=owner;
	}
	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		owner.centerCountdown--;
		if(owner.centerCountdown==0){
			owner.dealCenterCard();
			Random rn = new Random();
			// nextInt needs centerDelayRange above 0; centerDelayBase 5 and centerDelayRange 3 give a new count of 5 to
			// 7.
			final int randomAdjust = rn.nextInt(owner.centerDelayRange);
			owner.centerCountdown=randomAdjust+owner.centerDelayBase;
			owner.centerTimer.reset();
		}
		if(owner.centerCountdown>0){
			owner.centerTimer.reset();
		}
	}
}
