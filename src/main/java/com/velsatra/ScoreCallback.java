package com.velsatra;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

class ScoreCallback implements IModifier.IModifierListener<IEntity>{
	final KwikMultiplayer outer;
	
	ScoreCallback(final KwikMultiplayer km){
		this.outer = km;
	}
	
	@Override
	public void onModifierStarted(final IModifier modifier, final IEntity item) {
		
	}
	
	@Override
	public void onModifierFinished(final IModifier modifier, final IEntity item) {
		// Defers the score screen setup to ScoreRunnable; onModifierStarted is left empty.
		this.outer.runOnUpdateThread(new ScoreRunnable(this));
	}
	
}
