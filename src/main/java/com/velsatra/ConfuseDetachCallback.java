package com.velsatra;

/**
 * Passes one confuse effect sprite to ConfuseDetachRunnable when a() fires; b() is left empty.
 */
class ConfuseDetachCallback implements org.andengine.e.h.g<org.andengine.c.c_2> {
	final ConfuseButton button;
	private final org.andengine.c.f.a_2 sprite;
	
	ConfuseDetachCallback(final ConfuseButton confuseButton, final org.andengine.c.f.a_2 sprite){
		this.button = confuseButton;
		this.sprite = sprite;
	}

	@Override
	public void b(org.andengine.e.h.e modifier, org.andengine.c.c_2 item) {

	}

	@Override
	public void a(org.andengine.e.h.e modifier, org.andengine.c.c_2 item) {
		this.button.outer.runOnUpdateThread(new ConfuseDetachRunnable(this, sprite));
	}
	
}
