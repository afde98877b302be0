package com.velsatra;

class DeckResetTimer extends org.andengine.c.a.a_2{
	final KwikMultiplayer outer;
	
	DeckResetTimer(final KwikMultiplayer kwikMultiplayer, final float n, final float n2, final float n3){
		super(n, n2, n3);
		this.outer = kwikMultiplayer;
	}
	
	@Override
	protected void a(final org.andengine.c.c_2 item) {
		outer.deck = new int[52];
		// Drawing restarts at the first card of the rebuilt deck.
		outer.deckIndex = 0;
		// The deck is rebuilt with the current deckMode and deckVariant, so changes to them take
		// effect here.
		outer.deck = this.outer.rules.createDeck(this.outer.deckMode, this.outer.deckVariant);
		// Replace every hand card holding the value 65
		for(int n = 0; n < this.outer.handSize; ++n) {
			if (this.outer.hand[n] == 65) {
				this.outer.replaceCard(n);
			}
		}
	}
}
