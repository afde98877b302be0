/*
 * ScaleModifier for a CardGameScene that, on completion, resets playerDeckSprite to scale 1,
 * whatever entity it animated or scale it ended on.
 */
package app.game;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

class PlayerDeckScaleResetModifier extends ScaleModifier{
	final CardGameScene owner;
	PlayerDeckScaleResetModifier(CardGameScene owner,float pDuration, float pFromScale, float pToScale) {
		super(pDuration, pFromScale, pToScale);
		this.owner=owner;
	}
	
	@Override
	protected void onModifierFinished(final IEntity pItem){
		// Each callback passes 1 to playerDeckSprite's setScale.
		owner.playerDeckSprite.setScale(1f);
	}
}
