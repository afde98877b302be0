package com.velsatra;

class ConfuseCallback implements org.andengine.e.h.g<org.andengine.c.c_2> {
	final ConfuseButton button;
	
	ConfuseCallback(final ConfuseButton confuseButton){
		this.button = confuseButton;
	}
	
	@Override
	public void b(final org.andengine.e.h.e modifier, final org.andengine.c.c_2 item) {
		
	}
	
	@Override
	public void a(final org.andengine.e.h.e modifier, final org.andengine.c.c_2 item) {
		// This is the only path back to opponentOverlaysDisabled = true, through ConfuseRunnable.
		this.button.outer.runOnUpdateThread(new ConfuseRunnable(this));
	}
	
}
