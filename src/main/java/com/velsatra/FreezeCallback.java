package com.velsatra;

class FreezeCallback implements org.andengine.e.h.g<org.andengine.c.c_2> {
	final FreezeButton button;
	FreezeCallback(final FreezeButton freezeButton){
		this.button = freezeButton;
	}
	
	@Override
	public void b(final org.andengine.e.h.e modifier, final org.andengine.c.c_2 item) {
		
	}
	
	@Override
	public void a(final org.andengine.e.h.e modifier, final org.andengine.c.c_2 item) {
		// This is the only path back to opponentFreezeOverlayDisabled = true, through FreezeRunnable.
		this.button.outer.runOnUpdateThread(new FreezeRunnable(this));
	}
	
}
