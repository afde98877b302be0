package com.velsatra;

/**
 * Passes the flash sprite to ClearDeckRunnable when the one-second timer reaches a(); b() is left
 * empty.
 */
class ClearDeckCallback implements org.andengine.e.h.g<org.andengine.c.c_2> {
	final ClearDeckButton button;
	private final org.andengine.c.f.a_2 sprite;
	
	ClearDeckCallback(final ClearDeckButton clearDeckButton, final org.andengine.c.f.a_2 sprite){
		this.button = clearDeckButton;
		this.sprite = sprite;
	}
	
	@Override
	public void b(final org.andengine.e.h.e modifier, final org.andengine.c.c_2 item) {
		
	}
	
	@Override
	public void a(final org.andengine.e.h.e modifier, final org.andengine.c.c_2 item) {
		this.button.outer.runOnUpdateThread(new ClearDeckRunnable(this, sprite));
	}
	
}
