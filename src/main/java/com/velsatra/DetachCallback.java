package com.velsatra;

/**
 * Hands removal of one hudScene sprite to DetachRunnable when a() fires; b() is left empty.
 */
class DetachCallback implements org.andengine.e.h.g<org.andengine.c.c_2> {
	final KwikMultiplayer outer;
	private final org.andengine.c.g.b_2 sprite;
	
	DetachCallback(final KwikMultiplayer kwikMultiplayer, final org.andengine.c.g.b_2 sprite){
		this.outer = kwikMultiplayer;
		this.sprite = sprite;
	}
	
	@Override
	public void b(final org.andengine.e.h.e modifier, final org.andengine.c.c_2 item) {
		
	}
	
	@Override
	public void a(final org.andengine.e.h.e modifier, final org.andengine.c.c_2 item) {
		this.outer.runOnUpdateThread(new DetachRunnable(this, sprite));
	}
	
}
