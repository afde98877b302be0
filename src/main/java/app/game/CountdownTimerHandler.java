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
		owner.pendingPowerA--;
		if(owner.pendingPowerA==0){
			owner.spawnCenterCard();
			Random rn = new Random();
			// nextInt needs spinRange above 0; spinBase 5 and spinRange 3 give a new count of 5 to
			// 7.
			final int randomAdjust = rn.nextInt(owner.spinRange);
			owner.pendingPowerA=randomAdjust+owner.spinBase;
			owner.revealTimer.o();
		}
		if(owner.pendingPowerA>0){
			owner.revealTimer.o();
		}
	}
}
