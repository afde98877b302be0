/*
 * Alpha modifier for GameScene that, once its fade finishes, clears computerReshuffling and calls
 * refillComputerDeck. This ties the deck refill to the end of the fade.
 */
package app.game;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.IEntity;

class ComputerDeckRefillModifier extends AlphaModifier {

    final GameScene owner;

    ComputerDeckRefillModifier(final GameScene owner, final float pDuration, final float pFromAlpha, final float pToAlpha)
    {
        // The fade length and alpha range go straight to AlphaModifier; only the finish hook is
        // added.
        super(pDuration, pFromAlpha, pToAlpha);
        this.owner = owner;
    }

    @Override
    protected void onModifierFinished(IEntity pItem){
        this.refillDeck(pItem);
    }

    /**
     * computerReshuffling is zeroed before refillComputerDeck runs, so refillComputerDeck always sees 0; the sprite
     * argument is unused.
     */
    protected void refillDeck(final IEntity sprite){
    	owner.computerReshuffling = 0;
    	owner.refillComputerDeck();
    }

}
