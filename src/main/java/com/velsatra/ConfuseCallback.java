/*
 * Listener for the confuse duration timer. When the timer finishes, it queues ConfuseRunnable on
 * the update thread instead of changing scene children inside the modifier callback;
 * onModifierStarted does nothing.
 */
package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

class ConfuseCallback implements IModifier.IModifierListener<IEntity> {
	final ConfuseButton button;
	
	ConfuseCallback(final ConfuseButton confuseButton){
		this.button = confuseButton;
	}
	
	@Override
	public void onModifierStarted(final IModifier modifier, final IEntity item) {
		
	}
	
	@Override
	public void onModifierFinished(final IModifier modifier, final IEntity item) {
		// This is the only path back to opponentOverlaysDisabled = true, through ConfuseRunnable.
		this.button.outer.runOnUpdateThread(new ConfuseRunnable(this));
	}
	
}
