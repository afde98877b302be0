/*
 * Listener for the freeze duration timer. When the timer finishes, it queues FreezeRunnable on the
 * update thread so overlays are not detached inside the modifier callback; onModifierStarted does
 * nothing.
 */
package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

class FreezeCallback implements IModifier.IModifierListener<IEntity> {
	final FreezeButton button;
	FreezeCallback(final FreezeButton freezeButton){
		this.button = freezeButton;
	}
	
	@Override
	public void onModifierStarted(final IModifier modifier, final IEntity item) {
		
	}
	
	@Override
	public void onModifierFinished(final IModifier modifier, final IEntity item) {
		// This is the only path back to opponentFreezeOverlayDisabled = true, through FreezeRunnable.
		this.button.outer.runOnUpdateThread(new FreezeRunnable(this));
	}
	
}
