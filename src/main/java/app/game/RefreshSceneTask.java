package app.game;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.IEntity;

class RefreshSceneTask extends AlphaModifier {

    final GameScene owner;

    RefreshSceneTask(final GameScene owner, final float pDuration, final float pFromAngle, final float pToAngle)
    {
        super(pDuration, pFromAngle, pToAngle);
        this.owner = owner;
    }

    @Override
    protected void onModifierFinished(IEntity pIItemMotionModifier){
        this.refreshScene(pIItemMotionModifier);
    }

    /**
     * The sprite argument is unused; each call only runs owner.refillPlayerDeck(), whatever entity the
     * modifier ran on.
     */
    protected void refreshScene(final IEntity sprite){
    	
    	owner.refillPlayerDeck();
    }

}
