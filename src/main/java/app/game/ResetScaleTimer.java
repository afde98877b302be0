package app.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

class ResetScaleTimer extends ScaleModifier{
	final CardGameScene owner;
	ResetScaleTimer(CardGameScene owner,float pTimerSeconds, float min, float max) {
		super(pTimerSeconds, min, max);
		this.owner=owner;
	}
	
	@Override
	protected void onModifierFinished(final IEntity pTimerHandler){
		// Each callback passes 1 to computerDeckSprite's setScale.
		owner.computerDeckSprite.setScale(1f);
	}
}
