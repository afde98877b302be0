/*
 * Each instance pairs one Text with one Sprite, so a single finishing modifier clears both. The
 * removal goes through runOnUpdateThread rather than happening inside the listener callback.
 */
package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.IModifier;

/**
 * Works like DetachCallback, but one deferred runnable removes two sprites from hudScene
 * together; onModifierStarted is left empty.
 */
class DetachPairCallback implements IModifier.IModifierListener<IEntity> {
	final KwikMultiplayer outer;
	private final Text sprite;
	/**
	 * Removed from hudScene after sprite, in the same runnable.
	 */
	private final Sprite secondSprite;
	
	DetachPairCallback(final KwikMultiplayer kwikMultiplayer, final Text sprite, final Sprite secondSprite){
		this.outer = kwikMultiplayer;
		this.sprite = sprite;
		this.secondSprite = secondSprite;
	}
	
	@Override
	public void onModifierStarted(final IModifier modifier, final IEntity item) {
		
	}
	
	@Override
	public void onModifierFinished(final IModifier modifier, final IEntity item) {
		this.outer.runOnUpdateThread(new DetachPairRunnable(this, sprite, secondSprite));
	}
	
}
