/*
 * Scale modifier for GameScene that sets computerDeckSprite back to scale 1 when its run ends, so
 * the pulse leaves no lasting size change.
 */
package app.game;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.IEntity;

class ComputerDeckPulseModifier extends ScaleModifier {

    final GameScene owner;

    ComputerDeckPulseModifier(final GameScene owner, final float pDuration, final float pFromScale, final float pToScale)
    {
        // The duration and the from and to scales go straight to ScaleModifier; only the finish
        // hook is added.
        super(pDuration, pFromScale, pToScale);
        this.owner = owner;
    }

    @Override
    protected void onModifierFinished(IEntity pItem){
        this.resetScale(pItem);
    }

    /**
     * The sprite argument is unused; this always sets scale 1 on computerDeckSprite, whatever entity the
     * modifier ran on.
     */
    protected void resetScale(final IEntity sprite){
    	owner.computerDeckSprite.setScale(1f);
    }

}
