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
     * computerReshuffling is zeroed before refillComputerDeck runs, so refillComputerDeck always sees 0; the sprite
     * argument is unused.
     */
    protected void resetAndRefresh(final IEntity sprite){
    	owner.computerReshuffling = 0;
    	owner.refillComputerDeck();
    }

}
