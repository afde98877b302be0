/*
 * Modifier listener that, when its modifier finishes, queues a RoundIntroRunnable on outer's
 * update thread. The runnable reaches the game through this callback's outer field, so both work
 * on one KwikMultiplayer.
 */
package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

class RoundIntroCallback implements IModifier.IModifierListener<IEntity>{
	final KwikMultiplayer outer;
	
	RoundIntroCallback(final KwikMultiplayer km){
		this.outer = km;
	}
	
	@Override
	public void onModifierStarted(final IModifier modifier, final IEntity item) {
		
	}
	
	@Override
	public void onModifierFinished(final IModifier modifier, final IEntity item) {
		// Defers the round intro to RoundIntroRunnable; onModifierStarted is left empty.
		this.outer.runOnUpdateThread(new RoundIntroRunnable(this));
	}
	
}
