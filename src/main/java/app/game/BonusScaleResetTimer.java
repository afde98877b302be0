package app.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

class BonusScaleResetTimer extends ScaleModifier{
	final CardGameScene owner;
	BonusScaleResetTimer(CardGameScene owner,float pTimerSeconds, float min, float max) {
		super(pTimerSeconds, min, max);
		this.owner=owner;
	}
	
	@Override
	protected void onModifierFinished(final IEntity pTimerHandler){
		// Each callback passes 1 to playerDeckSprite's setScale.
		owner.playerDeckSprite.setScale(1f);
	}
}
