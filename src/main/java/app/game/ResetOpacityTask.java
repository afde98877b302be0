package app.game;

import org.andengine.c.a.k;
import org.andengine.c.c_2;

class ResetOpacityTask extends k {

    final GameScene owner;

    ResetOpacityTask(final GameScene owner, final float pDuration, final float pFromValue, final float pToValue)
    {
        super(pDuration, pFromValue, pToValue);
        this.owner = owner;
    }

    @Override
    protected void a(Object pIItemMotionModifier){
        this.restoreOpacity((c_2) pIItemMotionModifier);
    }

    /**
     * The sprite argument is unused; this always sets 1 on buttonSprite3, whichever entity the
     * modifier ran on.
     */
    protected void restoreOpacity(final c_2 sprite){
    	
    	owner.buttonSprite3.e(1f);
    }

}
