/*
 * Lets the player refuse push notifications on the options screen. Release dims this button,
 * restores the yes button, stores "no" through setNotifyAllowByEmail for the player shown in the
 * email label, and updates notifyAllow at currentIndex.
 */
package app.game;

import app.gamedata.GameDataHelper;
import nortevio.resources.ResourceManager;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class NotifyNoButton extends Sprite {
	final OptionsScene owner; NotifyNoButton(final OptionsScene owner, final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) { super(pX, pY, pTextureRegion, pVertexBufferObjectManager); this.owner = owner; }
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) { 
			// The two 0.05-second fades leave the chosen option at alpha 0.5 and the other at 1,
			// matching what applyNotifyState shows when the scene opens.
			IEntityModifier fade = new AlphaModifier(0.05f, 1f, 0.5f); fade.setAutoUnregisterWhenFinished(true);
			owner.notifyNoButton.registerEntityModifier(fade);
			fade = new AlphaModifier(0.05f, 0.5f, 1f); fade.setAutoUnregisterWhenFinished(true);
			owner.notifyYesButton.registerEntityModifier(fade);
			GameDataHelper dbHelper = new GameDataHelper(ResourceManager.getInstance().context);
			dbHelper.setNotifyAllowByEmail("no", owner.emailLabel.getText().toString());
			dbHelper.close();

			owner.notifyAllow[owner.currentIndex] = "no";
		}
		return true;
	}		
}
