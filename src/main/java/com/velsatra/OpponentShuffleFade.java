/*
 * An alpha fade from pFromAlpha to pToAlpha over pDuration seconds, with no action of its own
 * attached to its end.
 */
package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

/**
 * This shares its base with DeckResetTimer, but onModifierFinished is overridden to do nothing.
 */
class OpponentShuffleFade extends AlphaModifier{
	final KwikMultiplayer outer;
	
	OpponentShuffleFade(final KwikMultiplayer kwikMultiplayer, final float pDuration, final float pFromAlpha, final float pToAlpha){
		super(pDuration, pFromAlpha, pToAlpha);
		this.outer = kwikMultiplayer;
	}
	
	@Override
	protected void onModifierFinished(final IEntity item) {
		// Intentionally does nothing
	}
}
