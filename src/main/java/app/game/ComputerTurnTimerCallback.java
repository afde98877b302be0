/*
 * Drives the computer's moves in CardGameScene. Each tick lowers computerCountdown, and when it
 * reaches zero the counter is refilled from computerCountdownReset and computerTurn runs.
 */
package app.game;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

/** Timer callback that counts down and triggers auto play when the count runs out */
class ComputerTurnTimerCallback implements ITimerCallback {
	
	/** The owner. */
	final CardGameScene owner;

	ComputerTurnTimerCallback(CardGameScene cardGameScene) {
		
		this.owner = cardGameScene;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {

		// With computerCountdownReset 3, auto play fires on every third tick: 3, 2, 1, 0, then the
		// counter is refilled to 3.
		owner.computerCountdown -= 1;

    	// Auto play triggers only on an exact hit of zero.
    	if (owner.computerCountdown == 0) {
    		
    		// The timer is re-armed before computerTurn runs.
    		owner.computerTimer.reset();
    		
    		owner.computerCountdown = owner.computerCountdownReset;
    		
    		owner.computerTurn();
    	}

    	// After a turn the refilled count is positive whenever computerCountdownReset is, so reset
    	// is called a second time. A count at or below zero does not reset the timer here.
    	if (owner.computerCountdown > 0) {owner.computerTimer.reset();}
	}
}
