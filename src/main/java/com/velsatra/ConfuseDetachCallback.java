/*
 * Each poof sprite from a confuse gets its own instance, so every sprite is removed by its own
 * half-second timer. The button reference is what the runnable follows to reach the game and pause
 * updates.
 */
package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * Passes one confuse effect sprite to ConfuseDetachRunnable when onModifierFinished fires; onModifierStarted is left empty.
 */
class ConfuseDetachCallback implements IModifier.IModifierListener<IEntity> {
	final ConfuseButton button;
	private final Sprite sprite;
	
	ConfuseDetachCallback(final ConfuseButton confuseButton, final Sprite sprite){
		this.button = confuseButton;
		this.sprite = sprite;
	}

	@Override
	public void onModifierStarted(IModifier modifier, IEntity item) {

	}

	@Override
	public void onModifierFinished(IModifier modifier, IEntity item) {
		this.button.outer.runOnUpdateThread(new ConfuseDetachRunnable(this, sprite));
	}
	
}
