package app.game;

import org.andengine.entity.IEntity;

class BoardUpdateTimer extends org.andengine.c.a.a_2{
	final CardGameScene owner;
	BoardUpdateTimer(CardGameScene owner,float pTimerSeconds, float min, float max) {
		super(pTimerSeconds, min, max);
		this.owner=owner;
	}
	
	@Override
	protected void a(final IEntity pTimerHandler){
		// Each callback a calls reshuffleComputerDeck on the owner.
		owner.reshuffleComputerDeck();
	}
}
