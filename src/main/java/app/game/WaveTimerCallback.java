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

		// With computerCountdownReset 3, auto play fires on every third tick: 3, 2, 1, 0, then the
		// counter is refilled to 3.
		owner.computerCountdown -= 1;

    	// Auto play triggers only on an exact hit of zero.
    	if (owner.computerCountdown == 0) {
    		
    		owner.computerTimer.o();
    		
    		owner.computerCountdown = owner.computerCountdownReset;
    		
    		owner.computerTurn();
    	}

    	if (owner.computerCountdown > 0) {owner.computerTimer.o();}
	}
}
