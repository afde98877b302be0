/*
 * Detaches one poof sprite on the update thread, with the confuse button's updates suspended
 * between the setIgnoreUpdate(true) and setIgnoreUpdate(false) calls.
 */
package com.velsatra;

import org.andengine.entity.sprite.Sprite;

class ConfuseDetachRunnable implements Runnable{
	final ConfuseDetachCallback callback;
	private final Sprite sprite;
	
	ConfuseDetachRunnable(final ConfuseDetachCallback confuseDetachCallback, final Sprite sprite){
		this.callback = confuseDetachCallback;
		this.sprite = sprite;
	}
	
	@Override
	public void run() {
		this.callback.button.setIgnoreUpdate(true);
		this.sprite.detachSelf();
		this.callback.button.setIgnoreUpdate(false);
	}
	
}
