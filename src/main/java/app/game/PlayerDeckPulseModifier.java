/*
 * ScaleModifier whose completion snaps the GameScene's playerDeckSprite back to scale 1.
 */
package app.game;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.IEntity;

class PlayerDeckPulseModifier extends ScaleModifier {

    final GameScene owner;

    PlayerDeckPulseModifier(final GameScene owner, final float pDuration, final float pFromValue, final float pToValue)
    {
        super(pDuration, pFromValue, pToValue);
        this.owner = owner;
    }

    /**
     * The deck ends at 1 whatever end value the constructor got; a pulse from 1 to 1.2, for
     * example, still finishes at 1 once the full duration has run.
     */
    @Override
    protected void onModifierFinished(IEntity pItem){
        this.resetScale(pItem);
    }

    /**
     * The sprite argument is unused; this always sets scale 1 on playerDeckSprite, whichever entity the
     * modifier ran on.
     */
    protected void resetScale(final IEntity sprite){
    	
    	owner.playerDeckSprite.setScale(1f);
    }

}
