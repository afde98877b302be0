/*
 * Scale modifier for CardGameScene that returns computerDeckSprite to scale 1 when it finishes,
 * whatever entity it ran on.
 */
package app.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

class ComputerDeckScaleResetModifier extends ScaleModifier{
	final CardGameScene owner;
	ComputerDeckScaleResetModifier(CardGameScene owner,float pDuration, float pFromScale, float pToScale) {
		super(pDuration, pFromScale, pToScale);
		this.owner=owner;
	}
	
	@Override
	protected void onModifierFinished(final IEntity pItem){
		// Each callback passes 1 to computerDeckSprite's setScale.
		owner.computerDeckSprite.setScale(1f);
	}
}
