/*
 * Lets the player allow push notifications, as the counterpart of NotifyNoButton. Release dims
 * this button, restores the no button, saves "yes" through setNotifyAllowByEmail keyed by the
 * email label's text, and updates notifyAllow at currentIndex.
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

class NotifyYesButton extends Sprite {
	final OptionsScene owner; NotifyYesButton(final OptionsScene owner, final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) { super(pX, pY, pTextureRegion, pVertexBufferObjectManager); this.owner = owner; } @Override public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) { 
			// The chosen button fades to alpha 0.5 and the other back to 1 over 0.05 seconds, and
			// each modifier unregisters itself once finished.
			IEntityModifier fade = new AlphaModifier(0.05f, 1f, 0.5f); fade.setAutoUnregisterWhenFinished(true);
			owner.notifyYesButton.registerEntityModifier(fade);
			fade = new AlphaModifier(0.05f, 0.5f, 1f); fade.setAutoUnregisterWhenFinished(true);
			owner.notifyNoButton.registerEntityModifier(fade);
			GameDataHelper dbHelper = new GameDataHelper(ResourceManager.getInstance().context);
			dbHelper.setNotifyAllowByEmail("yes", owner.emailLabel.getText().toString());
			dbHelper.close();

			owner.notifyAllow[owner.currentIndex] = "yes";
		}
		return true;
	}		
}
