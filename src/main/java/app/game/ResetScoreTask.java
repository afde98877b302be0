package app.game;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.IEntity;

class ResetScoreTask extends AlphaModifier {

    final GameScene owner;

    ResetScoreTask(final GameScene owner, final float pDuration, final float pFromAngle, final float pToAngle)
    {
        super(pDuration, pFromAngle, pToAngle);
        this.owner = owner;
    }

    @Override
    protected void onModifierFinished(IEntity pIItemMotionModifier){
        this.resetAndRefresh(pIItemMotionModifier);
    }

    /**
     * bonusCooldown2 is zeroed before resetDeckB runs, so resetDeckB always sees 0; the sprite
     * argument is unused.
     */
    protected void resetAndRefresh(final IEntity sprite){
    	owner.bonusCooldown2 = 0;
    	owner.resetDeckB();
    }

}
