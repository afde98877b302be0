package app.game;

import org.andengine.entity.IEntity;

class BonusScaleResetTimer extends org.andengine.c.a.k{
	final CardGameScene owner;
	BonusScaleResetTimer(CardGameScene owner,float pTimerSeconds, float min, float max) {
		super(pTimerSeconds, min, max);
		this.owner=owner;
	}
	
	@Override
	protected void a(final IEntity pTimerHandler){
		// Each callback passes 1 to playerDeckSprite's e.
		owner.playerDeckSprite.e(1f);
	}
}
