package app.game;

/** Timer callback that counts down and triggers auto play when the count runs out */
class WaveTimerCallback implements org.andengine.b.b.c.a_2 {
	
	/** The owner. */
	final CardGameScene owner;

	WaveTimerCallback(CardGameScene cardGameScene) {
		
		this.owner = cardGameScene;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void a(org.andengine.b.b.c.b_2 pTimerHandler) {

		// With pendingPowerBase 3, auto play fires on every third tick: 3, 2, 1, 0, then the
		// counter is refilled to 3.
		owner.pendingPowerB -= 1;

    	// Auto play triggers only on an exact hit of zero.
    	if (owner.pendingPowerB == 0) {
    		
    		owner.shuffleTimer.o();
    		
    		owner.pendingPowerB = owner.pendingPowerBase;
    		
    		owner.autoPlayMatches();
    	}

    	if (owner.pendingPowerB > 0) {owner.shuffleTimer.o();}
	}
}
