package app.game;

/** Task that re-registers and animates a hand card */
class FlashTowerTask implements Runnable {
	
	/** The owner. */
	final FlashTowerListener owner;
	
	/** The slot. */
	private final int _slot;
	
	FlashTowerTask(FlashTowerListener flashTowerListener, int slot) {

		this.owner = flashTowerListener;
		this._slot = slot;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void run() {
	
		owner.owner.b(true);
		
        // The modifier is built and given a(true) before it is attached to the card.
        final org.andengine.c.a.f fadeEntityModifier = new org.andengine.c.a.a_2(0.03f, 0.4f, 1.0f);
        fadeEntityModifier.a(true);
		
		// The card is added back to gameScene before the modifier is attached, all between b(true)
		// and b(false).
		owner.owner.gameScene.a((org.andengine.c.d.d_2) owner.owner.playerCardSprites[_slot]);
		owner.owner.playerCardSprites[_slot].a(fadeEntityModifier);
		
		owner.owner.b(false);
	}
}
