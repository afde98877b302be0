package app.game;

import app.gamedata.GameDataHelper;
import nortevio.resources.ResourceManager;

class NotifyNoButton extends org.andengine.c.f.a_2 {
	final OptionsScene owner; NotifyNoButton(final OptionsScene owner, final float pX, final float pY, final org.andengine.opengl.c.c.b_2 pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) { super(pX, pY, pTextureRegion, pVertexBufferObjectManager); this.owner = owner; }
	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		// On event code 1 it selects "no", saves it by the shown email, and mirrors it in memory.
		if(pSceneTouchEvent.e() == 1) { 
			org.andengine.c.a.f mmodifier = new org.andengine.c.a.a_2(0.05f, 1f, 0.5f); mmodifier.a(true);
			owner.notifyNoButton.a(mmodifier);
			mmodifier = new org.andengine.c.a.a_2(0.05f, 0.5f, 1f); mmodifier.a(true);
			owner.notifyYesButton.a(mmodifier);
			GameDataHelper dbHelper = new GameDataHelper(ResourceManager.getInstance().context);
			dbHelper.setNotifyAllowByEmail("no", owner.emailLabel.c().toString());
			dbHelper.close();

			// Keeps the array in step with the database, so a later applyNotifyState shows this
			// choice.
			owner.notifyAllow[owner.currentIndex] = "no";
		}
		return true;
	}		
}
