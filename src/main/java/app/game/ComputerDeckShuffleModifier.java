/*
 * Alpha modifier for CardGameScene whose only added behaviour is to start the computer deck
 * reshuffle once its fade completes.
 */
package app.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;

class ComputerDeckShuffleModifier extends AlphaModifier{
	final CardGameScene owner;
	ComputerDeckShuffleModifier(CardGameScene owner,float pDuration, float pFromAlpha, float pToAlpha) {
		super(pDuration, pFromAlpha, pToAlpha);
		this.owner=owner;
	}
	
	@Override
	protected void onModifierFinished(final IEntity pItem){
		// Each onModifierFinished calls reshuffleComputerDeck on the owner.
		owner.reshuffleComputerDeck();
	}
}
