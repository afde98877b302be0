package app.game;

import org.andengine.c.a.a_2;
import org.andengine.c.c_2;

class ResetScoreTask extends a_2 {

    final GameScene owner;

    ResetScoreTask(final GameScene owner, final float pDuration, final float pFromAngle, final float pToAngle)
    {
        super(pDuration, pFromAngle, pToAngle);
        this.owner = owner;
    }

    @Override
    protected void a(Object pIItemMotionModifier){
        this.resetAndRefresh((c_2) pIItemMotionModifier);
    }

    /**
     * bonusCooldown2 is zeroed before resetDeckB runs, so resetDeckB always sees 0; the sprite
     * argument is unused.
     */
    protected void resetAndRefresh(final c_2 sprite){
    	owner.bonusCooldown2 = 0;
    	owner.resetDeckB();
    }

}
