package com.velsatra;

class ScoreCallback implements org.andengine.e.h.g<org.andengine.c.c_2>{
	final KwikMultiplayer outer;
	
	ScoreCallback(final KwikMultiplayer km){
		this.outer = km;
	}
	
	@Override
	public void b(final org.andengine.e.h.e modifier, final org.andengine.c.c_2 item) {
		
	}
	
	@Override
	public void a(final org.andengine.e.h.e modifier, final org.andengine.c.c_2 item) {
		// Defers the score screen setup to ScoreRunnable; b() is left empty.
		this.outer.runOnUpdateThread(new ScoreRunnable(this));
	}
	
}
