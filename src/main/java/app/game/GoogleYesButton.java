package app.game;

import app.gamedata.GameDataHelper;
import nortevio.resources.ResourceManager;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class GoogleYesButton extends Sprite {
	final OptionsScene owner; GoogleYesButton(final OptionsScene owner, final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) { super(pX, pY, pTextureRegion, pVertexBufferObjectManager); this.owner = owner; } @Override public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		// Event code 1 selects "yes", saves it keyed by the email label's text, then updates the
		// in-memory copy.
		if(pSceneTouchEvent.getAction() == 1) { 
			IEntityModifier mmodifier = new AlphaModifier(0.05f, 1f, 0.5f); mmodifier.setAutoUnregisterWhenFinished(true);
			owner.googleYesButton.registerEntityModifier(mmodifier);
			mmodifier = new AlphaModifier(0.05f, 0.5f, 1f); mmodifier.setAutoUnregisterWhenFinished(true);
			owner.googleNoButton.registerEntityModifier(mmodifier);
			GameDataHelper dbHelper = new GameDataHelper(ResourceManager.getInstance().context);
			dbHelper.setGoogleSignedInByEmail("yes", owner.emailLabel.getText().toString());

			// Must match the saved value so applyGoogleState shows the same choice later.
			owner.googleSignedIn[owner.currentIndex] = "yes";
		}
		return true;
	}		
}
