package app.game;

import org.andengine.entity.IEntity;

class ResetScaleTimer extends org.andengine.c.a.k{
	final CardGameScene owner;
	ResetScaleTimer(CardGameScene owner,float pTimerSeconds, float min, float max) {
		super(pTimerSeconds, min, max);
		this.owner=owner;
	}
	
	@Override
	protected void a(final IEntity pTimerHandler){
		// Each callback passes 1 to computerDeckSprite's e.
		owner.computerDeckSprite.e(1f);
	}
}
