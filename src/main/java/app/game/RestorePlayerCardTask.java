/*
 * Runs a queued step that brings one hand card back into play. It first sets the owner chain's
 * ignore-update flag, then makes the card sprite at _slot a touch area of gameScene again and
 * fades it from alpha 0.4 to 1.0, then clears the flag.
 */
package app.game;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;

/** Task that re-registers and animates a hand card */
class RestorePlayerCardTask implements Runnable {
	
	/** The owner. */
	final RestorePlayerCardListener owner;
	
	/** The slot. */
	private final int _slot;
	
	/**
	 * slot indexes playerCardSprites. An out-of-range slot throws in run after
	 * setIgnoreUpdate(true), so the flag is left set.
	 */
	RestorePlayerCardTask(RestorePlayerCardListener listener, int slot) {

		this.owner = listener;
		this._slot = slot;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void run() {
	
		owner.owner.setIgnoreUpdate(true);
		
        // The modifier is built and given setAutoUnregisterWhenFinished(true) before it is attached to the card.
        final IEntityModifier fadeEntityModifier = new AlphaModifier(0.03f, 0.4f, 1.0f);
        fadeEntityModifier.setAutoUnregisterWhenFinished(true);
		
		// The card is added back to gameScene before the modifier is attached, all between setIgnoreUpdate(true)
		// and setIgnoreUpdate(false).
		owner.owner.gameScene.registerTouchArea(owner.owner.playerCardSprites[_slot]);
		// The fade lasts 0.03 and auto-unregisters when done, so the sprite keeps no finished fade
		// from earlier restores.
		owner.owner.playerCardSprites[_slot].registerEntityModifier(fadeEntityModifier);
		
		owner.owner.setIgnoreUpdate(false);
	}
}
