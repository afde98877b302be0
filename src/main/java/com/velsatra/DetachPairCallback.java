package com.velsatra;

/**
 * Works like DetachCallback, but one deferred runnable removes two sprites from hudScene
 * together; b() is left empty.
 */
class DetachPairCallback implements org.andengine.e.h.g<org.andengine.c.c_2> {
	final KwikMultiplayer outer;
	private final org.andengine.c.g.b_2 sprite;
	private final org.andengine.c.f.a_2 secondSprite;
	
	DetachPairCallback(final KwikMultiplayer kwikMultiplayer, final org.andengine.c.g.b_2 sprite, final org.andengine.c.f.a_2 secondSprite){
		this.outer = kwikMultiplayer;
		this.sprite = sprite;
		this.secondSprite = secondSprite;
	}
	
	@Override
	public void b(final org.andengine.e.h.e modifier, final org.andengine.c.c_2 item) {
		
	}
	
	@Override
	public void a(final org.andengine.e.h.e modifier, final org.andengine.c.c_2 item) {
		this.outer.runOnUpdateThread(new DetachPairRunnable(this, sprite, secondSprite));
	}
	
}
