package app.game;

import org.andengine.c.a.a_2;
import org.andengine.c.c_2;

class RefreshSceneTask extends a_2 {

    final GameScene owner;

    RefreshSceneTask(final GameScene owner, final float pDuration, final float pFromAngle, final float pToAngle)
    {
        super(pDuration, pFromAngle, pToAngle);
        this.owner = owner;
    }

    @Override
    protected void a(Object pIItemMotionModifier){
        this.refreshScene((c_2) pIItemMotionModifier);
    }

    /**
     * The sprite argument is unused; each call only runs owner.resetDeckA(), whatever entity the
     * modifier ran on.
     */
    protected void refreshScene(final c_2 sprite){
    	
    	owner.resetDeckA();
    }

}
