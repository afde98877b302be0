/*
 * Listener for the ad retry delay. When the modifier finishes, it queues RetryRunnable on the
 * update thread; onModifierStarted does nothing.
 */
package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

class RetryCallback implements IModifier.IModifierListener<IEntity>{
	final KwikMultiplayer outer;
	
	RetryCallback(final KwikMultiplayer km){
		this.outer = km;
	}
	
	@Override
	public void onModifierStarted(final IModifier modifier, final IEntity item) {
		
	}
	
	@Override
	public void onModifierFinished(final IModifier modifier, final IEntity item) {
		this.outer.runOnUpdateThread(new RetryRunnable(this));
	}
	
}
