/*
 * Removes a Text and a Sprite from hudScene on the update thread while mainScene updates are
 * paused.
 */
package com.velsatra;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

class DetachPairRunnable implements Runnable{
	final DetachPairCallback callback;
	private final Text sprite;
	private final Sprite secondSprite;
	
	DetachPairRunnable(final DetachPairCallback callback, final Text sprite, final Sprite secondSprite){
		this.callback = callback;
		this.sprite = sprite;
		this.secondSprite = secondSprite;
	}
	
	@Override
	public void run() {
		// Updates are paused on mainScene, not on hudScene, even though the children are removed
		// from hudScene.
		this.callback.outer.mainScene.setIgnoreUpdate(true);
		// Both removals sit inside one setIgnoreUpdate(true)/setIgnoreUpdate(false) pair, so they happen in the same bracketed
		// step.
		this.callback.outer.hudScene.detachChild(this.sprite);
		this.callback.outer.hudScene.detachChild(this.secondSprite);
		this.callback.outer.mainScene.setIgnoreUpdate(false);
	}
	
}
