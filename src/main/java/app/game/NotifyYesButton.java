package app.game;

import app.gamedata.GameDataHelper;
import nortevio.resources.ResourceManager;

class NotifyYesButton extends org.andengine.c.f.a_2 {
	final OptionsScene owner; NotifyYesButton(final OptionsScene owner, final float pX, final float pY, final org.andengine.opengl.c.c.b_2 pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) { super(pX, pY, pTextureRegion, pVertexBufferObjectManager); this.owner = owner; } @Override public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		// On event code 1 it selects "yes", saves it by the shown email, and mirrors it in memory.
		if(pSceneTouchEvent.e() == 1) { 
			org.andengine.c.a.f mmodifier = new org.andengine.c.a.a_2(0.05f, 1f, 0.5f); mmodifier.a(true);
			owner.notifyYesButton.a(mmodifier);
			mmodifier = new org.andengine.c.a.a_2(0.05f, 0.5f, 1f); mmodifier.a(true);
			owner.notifyNoButton.a(mmodifier);
			GameDataHelper dbHelper = new GameDataHelper(ResourceManager.getInstance().context);
			dbHelper.setNotifyAllowByEmail("yes", owner.emailLabel.c().toString());
			dbHelper.close();

			// Keeps the array in step with the database for later applyNotifyState calls.
			owner.notifyAllow[owner.currentIndex] = "yes";
		}
		return true;
	}		
}
