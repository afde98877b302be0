package app.game;

import org.andengine.c.a.k;
import org.andengine.c.c_2;

class RestoreOpacityTask extends k {

    final GameScene owner;

    RestoreOpacityTask(final GameScene owner, final float pDuration, final float pToX, final float pToY)
    {
        super(pDuration, pToX, pToY);
        this.owner = owner;
    }

    @Override
    protected void a(Object pIItemMotionModifier){
        this.restoreOpacity((c_2) pIItemMotionModifier);
    }

    /**
     * The sprite argument is unused; this always sets 1 on hintSprite2, whatever entity the
     * modifier ran on.
     */
    protected void restoreOpacity(final c_2 sprite){
    	owner.hintSprite2.e(1f);
    }

}
