package com.velsatra;

class ClearDeckRunnable implements Runnable{
	final ClearDeckCallback callback;
	private final org.andengine.c.f.a_2 sprite;
	
	ClearDeckRunnable(final ClearDeckCallback clearDeckCallback, final org.andengine.c.f.a_2 sprite){
		this.callback = clearDeckCallback;
		this.sprite = sprite;
	}
	
	@Override
	public void run() {
		this.callback.button.b(true);
		// Only the flash sprite is touched here, because the deck state was already set by the
		// button.
		this.sprite.r();
		this.callback.button.b(false);
	}
	
}
