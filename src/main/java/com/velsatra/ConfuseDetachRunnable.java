package com.velsatra;

class ConfuseDetachRunnable implements Runnable{
	final ConfuseDetachCallback callback;
	private final org.andengine.c.f.a_2 sprite;
	
	ConfuseDetachRunnable(final ConfuseDetachCallback confuseDetachCallback, final org.andengine.c.f.a_2 sprite){
		this.callback = confuseDetachCallback;
		this.sprite = sprite;
	}
	
	@Override
	public void run() {
		this.callback.button.b(true);
		// Only the sprite this runnable was built with is touched, and the other effects keep
		// their own timers.
		this.sprite.r();
		this.callback.button.b(false);
	}
	
}
