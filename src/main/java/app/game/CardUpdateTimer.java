package app.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

class CardUpdateTimer extends AlphaModifier{
	final CardGameScene owner;
	CardUpdateTimer(CardGameScene owner,float pTimerSeconds, float min, float max) {
		super(pTimerSeconds, min, max);
		this.owner=owner;
	}
	
	@Override
	protected void onModifierFinished(final IEntity pTimerHandler){
		// Each onModifierFinished calls reshufflePlayerDeck on the owner.
		owner.reshufflePlayerDeck();
	}
}
