package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

/**
 * This shares its base with DeckResetTimer, but onModifierFinished is overridden to do nothing.
 */
class IdleTimer extends AlphaModifier{
	final KwikMultiplayer outer;
	
	IdleTimer(final KwikMultiplayer kwikMultiplayer, final float n, final float n2, final float n3){
		super(n, n2, n3);
		this.outer = kwikMultiplayer;
	}
	
	@Override
	protected void onModifierFinished(final IEntity item) {
		// Intentionally does nothing
	}
}
