/*
 * Lets the player turn Google Play auto sign-in off on the options screen. Release dims this
 * button, restores the yes button, stores "no" for the player in the database, and mirrors the
 * choice into OptionsScene's googleSignedIn array at currentIndex.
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

class GoogleNoButton extends Sprite {
	final OptionsScene owner; GoogleNoButton(final OptionsScene owner, final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) { super(pX, pY, pTextureRegion, pVertexBufferObjectManager); this.owner = owner; }
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		// ACTION_UP selects "no", saves it keyed by the email label's text, then updates the
		// in-memory copy.
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) { 
			// Each AlphaModifier runs 0.05 seconds and removes itself when done. The chosen option
			// ends at alpha 0.5 and the other at 1, the same look applyGoogleState sets when the
			// scene opens.
			IEntityModifier fade = new AlphaModifier(0.05f, 1f, 0.5f); fade.setAutoUnregisterWhenFinished(true);
			owner.googleNoButton.registerEntityModifier(fade);
			fade = new AlphaModifier(0.05f, 0.5f, 1f); fade.setAutoUnregisterWhenFinished(true);
			owner.googleYesButton.registerEntityModifier(fade);
			GameDataHelper dbHelper = new GameDataHelper(ResourceManager.getInstance().context);
			dbHelper.setGoogleSignedInByEmail("no", owner.emailLabel.getText().toString());

			owner.googleSignedIn[owner.currentIndex] = "no";
		}
		return true;
	}		
}
