/*
 * Removes one Text from hudScene on the update thread and pauses mainScene updates for the
 * removal; DetachCallback creates it when its modifier finishes.
 */
package com.velsatra;

import org.andengine.entity.text.Text;

class DetachRunnable implements Runnable{
	final DetachCallback callback;
	private final Text sprite;
	
	DetachRunnable(final DetachCallback callback, final Text sprite){
		this.callback = callback;
		this.sprite = sprite;
	}
	
	@Override
	public void run() {
		// The setIgnoreUpdate(true)/setIgnoreUpdate(false) pair must stay matched around the removal.
		callback.outer.mainScene.setIgnoreUpdate(true);
		callback.outer.hudScene.detachChild(this.sprite);
		callback.outer.mainScene.setIgnoreUpdate(false);
	}
	
}
