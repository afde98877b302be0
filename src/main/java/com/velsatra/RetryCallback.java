package com.velsatra;

class RetryCallback implements org.andengine.e.h.g<org.andengine.c.c_2>{
	final KwikMultiplayer outer;
	
	RetryCallback(final KwikMultiplayer km){
		this.outer = km;
	}
	
	@Override
	public void b(final org.andengine.e.h.e modifier, final org.andengine.c.c_2 item) {
		
	}
	
	@Override
	public void a(final org.andengine.e.h.e modifier, final org.andengine.c.c_2 item) {
		// Every firing builds a fresh RetryRunnable, which decides whether to show or retry.
		this.outer.runOnUpdateThread(new RetryRunnable(this));
	}
	
}
