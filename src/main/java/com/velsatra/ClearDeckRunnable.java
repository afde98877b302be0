/*
 * Runs on the update thread once the clear-deck timer ends, detaching the flash sprite while
 * setIgnoreUpdate suspends the button's own updates.
 */
package com.velsatra;

import org.andengine.entity.sprite.Sprite;

class ClearDeckRunnable implements Runnable{
	final ClearDeckCallback callback;
	private final Sprite sprite;
	
	ClearDeckRunnable(final ClearDeckCallback clearDeckCallback, final Sprite sprite){
		this.callback = clearDeckCallback;
		this.sprite = sprite;
	}
	
	@Override
	public void run() {
		this.callback.button.setIgnoreUpdate(true);
		this.sprite.detachSelf();
		this.callback.button.setIgnoreUpdate(false);
	}
	
}
