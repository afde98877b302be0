/*
 * AlphaModifier that tells the GameScene to refill the player deck once its fade completes.
 */
package app.game;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.IEntity;

class PlayerDeckRefillModifier extends AlphaModifier {

    final GameScene owner;

    PlayerDeckRefillModifier(final GameScene owner, final float pDuration, final float pFromAlpha, final float pToAlpha)
    {
        super(pDuration, pFromAlpha, pToAlpha);
        this.owner = owner;
    }

    /**
     * The refill waits for the whole fade; with a 0.5 second fade from 1 to 0, refillPlayerDeck
     * runs only after that half second has passed.
     */
    @Override
    protected void onModifierFinished(IEntity pItem){
        this.refillDeck(pItem);
    }

    /**
     * The sprite argument is unused; each call only runs owner.refillPlayerDeck(), whatever entity the
     * modifier ran on.
     */
    protected void refillDeck(final IEntity sprite){
    	
    	owner.refillPlayerDeck();
    }

}
