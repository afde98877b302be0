package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.IModifier;

/**
 * Hands removal of one hudScene sprite to DetachRunnable when onModifierFinished fires; onModifierStarted is left empty.
 */
class DetachCallback implements IModifier.IModifierListener<IEntity> {
	final KwikMultiplayer outer;
	private final Text sprite;
	
	DetachCallback(final KwikMultiplayer kwikMultiplayer, final Text sprite){
		this.outer = kwikMultiplayer;
		this.sprite = sprite;
	}
	
	@Override
	public void onModifierStarted(final IModifier modifier, final IEntity item) {
		
	}
	
	@Override
	public void onModifierFinished(final IModifier modifier, final IEntity item) {
		this.outer.runOnUpdateThread(new DetachRunnable(this, sprite));
	}
	
}
