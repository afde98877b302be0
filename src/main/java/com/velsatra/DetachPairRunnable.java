package com.velsatra;

class DetachPairRunnable implements Runnable{
	final DetachPairCallback callback;
	private final org.andengine.c.g.b_2 sprite;
	private final org.andengine.c.f.a_2 secondSprite;
	
	DetachPairRunnable(final DetachPairCallback callback, final org.andengine.c.g.b_2 sprite, final org.andengine.c.f.a_2 secondSprite){
		this.callback = callback;
		this.sprite = sprite;
		this.secondSprite = secondSprite;
	}
	
	@Override
	public void run() {
		this.callback.outer.mainScene.b(true);
		// Both removals sit inside one b(true)/b(false) pair, so they happen in the same bracketed
		// step.
		this.callback.outer.hudScene.e(this.sprite);
		this.callback.outer.hudScene.e(this.secondSprite);
		this.callback.outer.mainScene.b(false);
	}
	
}
