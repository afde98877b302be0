package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

class DeckResetTimer extends AlphaModifier{
	final KwikMultiplayer outer;
	
	DeckResetTimer(final KwikMultiplayer kwikMultiplayer, final float pDuration, final float pFromAlpha, final float pToAlpha){
		super(pDuration, pFromAlpha, pToAlpha);
		this.outer = kwikMultiplayer;
	}
	
	@Override
	protected void onModifierFinished(final IEntity item) {
		outer.deckOrder = new int[52];
		// Drawing restarts at the first card of the rebuilt deck.
		outer.deckIndex = 0;
		// The deck is rebuilt with the current joker rates, so changes to them take effect here.
		outer.deckOrder = this.outer.cardHandScorer.dealDeck(this.outer.jokersDealtRed, this.outer.jokersDealtBlack);
		// Replace every hand card holding the value 65
		for(int n = 0; n < this.outer.cardSlotCount; ++n) {
			if (this.outer.slotCardValues[n] == 65) {
				KwikMultiplayer.callRefillSlot(this.outer, n);
			}
		}
	}
}
