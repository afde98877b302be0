package app.game;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.IEntity;

class ResetOpacityTask extends ScaleModifier {

    final GameScene owner;

    ResetOpacityTask(final GameScene owner, final float pDuration, final float pFromValue, final float pToValue)
    {
        super(pDuration, pFromValue, pToValue);
        this.owner = owner;
    }

    @Override
    protected void onModifierFinished(IEntity pIItemMotionModifier){
        this.restoreOpacity(pIItemMotionModifier);
    }

    /**
     * The sprite argument is unused; this always sets 1 on playerDeckSprite, whichever entity the
     * modifier ran on.
     */
    protected void restoreOpacity(final IEntity sprite){
    	
    	owner.playerDeckSprite.setScale(1f);
    }

}
