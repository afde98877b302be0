package app.game;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.IEntity;

class RestoreOpacityTask extends ScaleModifier {

    final GameScene owner;

    RestoreOpacityTask(final GameScene owner, final float pDuration, final float pToX, final float pToY)
    {
        super(pDuration, pToX, pToY);
        this.owner = owner;
    }

    @Override
    protected void onModifierFinished(IEntity pIItemMotionModifier){
        this.restoreOpacity(pIItemMotionModifier);
    }

    /**
     * The sprite argument is unused; this always sets 1 on computerDeckSprite, whatever entity the
     * modifier ran on.
     */
    protected void restoreOpacity(final IEntity sprite){
    	owner.computerDeckSprite.setScale(1f);
    }

}
