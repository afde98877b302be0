package com.velsatra;

class DetachRunnable implements Runnable{
	final DetachCallback callback;
	private final org.andengine.c.g.b_2 sprite;
	
	DetachRunnable(final DetachCallback callback, final org.andengine.c.g.b_2 sprite){
		this.callback = callback;
		this.sprite = sprite;
	}
	
	@Override
	public void run() {
		// The b(true)/b(false) pair must stay matched around the removal.
		callback.outer.mainScene.b(true);
		callback.outer.hudScene.e(this.sprite);
		callback.outer.mainScene.b(false);
	}
	
}
