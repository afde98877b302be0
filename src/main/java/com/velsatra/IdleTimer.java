package com.velsatra;

/**
 * This shares its base with DeckResetTimer, but a() is overridden to do nothing.
 */
class IdleTimer extends org.andengine.c.a.a_2{
	final KwikMultiplayer outer;
	
	IdleTimer(final KwikMultiplayer kwikMultiplayer, final float n, final float n2, final float n3){
		super(n, n2, n3);
		this.outer = kwikMultiplayer;
	}
	
	@Override
	protected void a(final org.andengine.c.c_2 item) {
		// Intentionally does nothing
	}
}
