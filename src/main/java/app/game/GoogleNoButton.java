package app.game;

import app.gamedata.GameDataHelper;
import nortevio.resources.ResourceManager;

class GoogleNoButton extends org.andengine.c.f.a_2 {
	final OptionsScene owner; GoogleNoButton(final OptionsScene owner, final float pX, final float pY, final org.andengine.opengl.c.c.b_2 pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) { super(pX, pY, pTextureRegion, pVertexBufferObjectManager); this.owner = owner; }
	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		// Event code 1 selects "no", saves it keyed by the email label's text, then updates the
		// in-memory copy.
		if(pSceneTouchEvent.e() == 1) { 
			org.andengine.c.a.f mmodifier = new org.andengine.c.a.a_2(0.05f, 1f, 0.5f); mmodifier.a(true);
			owner.googleNoButton.a(mmodifier);
			mmodifier = new org.andengine.c.a.a_2(0.05f, 0.5f, 1f); mmodifier.a(true);
			owner.googleYesButton.a(mmodifier);
			GameDataHelper dbHelper = new GameDataHelper(ResourceManager.getInstance().context);
			dbHelper.setGoogleSignedInByEmail("no", owner.emailLabel.c().toString());

			// Must match the saved value so applyGoogleState shows the same choice later.
			owner.googleSignedIn[owner.currentIndex] = "no";
		}
		return true;
	}		
}
