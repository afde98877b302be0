package app.game;

import app.gamedata.GameDataHelper;
import nortevio.resources.ResourceManager;

/**
 * Continue button: on event code 1 it counts an ad view when ads are on, then resets the board and
 * round.
 */
class ContinueButton extends org.andengine.c.f.a_2 {
	final GameScene owner; ContinueButton(final GameScene owner, final float pX, final float pY, final org.andengine.opengl.c.c.b_2 pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) { super(pX, pY, pTextureRegion, pVertexBufferObjectManager); this.owner = owner; }
	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		if(pSceneTouchEvent.e() == 0) e(0.52f);
		if(pSceneTouchEvent.e() == 1) 
		{ 
			e(0.5f); 
			// panelSpriteB may be absent, hence the null check.
			if(owner.panelSpriteB != null) {
				owner.panelSpriteB.r();
			}
			if(!owner.adRemoved) {
				GameDataHelper dbHelper = new GameDataHelper(ResourceManager.getInstance().context);
				// Counted once per continue, keyed by saveKey; the helper is closed right after.
				dbHelper.incrementAdvertisingCount(owner.saveKey);
				dbHelper.close();
			}
			
			owner.clearBoard(); owner.removeHudSprites();
			owner.resetRound(); owner.restoreState(0);
			owner.updateScoreText();
			owner.overlayScene.a((org.andengine.c.d.d_2) owner.menuButtonText);
		}
		return true;
	}		
}
