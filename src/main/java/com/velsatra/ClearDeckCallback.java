package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * Passes the flash sprite to ClearDeckRunnable when the one-second timer reaches onModifierFinished; onModifierStarted is left
 * empty.
 */
class ClearDeckCallback implements IModifier.IModifierListener<IEntity> {
	final ClearDeckButton button;
	private final Sprite sprite;
	
	ClearDeckCallback(final ClearDeckButton clearDeckButton, final Sprite sprite){
		this.button = clearDeckButton;
		this.sprite = sprite;
	}
	
	@Override
	public void onModifierStarted(final IModifier modifier, final IEntity item) {
		
	}
	
	@Override
	public void onModifierFinished(final IModifier modifier, final IEntity item) {
		this.button.outer.runOnUpdateThread(new ClearDeckRunnable(this, sprite));
	}
	
}
