/*
 * Handles taps on the continue control of the game scene. A press enlarges it slightly; release
 * restores its size, counts an ad view for the owner's save key when ads are on, and restarts play
 * from level 0 through the owning GameScene.
 */
package app.game;

import app.gamedata.GameDataHelper;
import nortevio.resources.ResourceManager;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Continue button: on ACTION_UP it counts an ad view when ads are on, then resets the board and
 * round.
 */
class ContinueButton extends Sprite {
	final GameScene owner; ContinueButton(final GameScene owner, final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) { super(pX, pY, pTextureRegion, pVertexBufferObjectManager); this.owner = owner; }
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		// Scale 0.52 on press and 0.5 on release gives brief press feedback, with 0.5 as the
		// resting size.
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) setScale(0.52f);
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) 
		{ 
			setScale(0.5f); 
			// outOfLivesPanel may be absent, hence the null check.
			if(owner.outOfLivesPanel != null) {
				owner.outOfLivesPanel.detachSelf();
			}
			if(!owner.adRemoved) {
				GameDataHelper dbHelper = new GameDataHelper(ResourceManager.getInstance().context);
				dbHelper.incrementAdvertisingCount(owner.saveKey);
				dbHelper.close();
			}
			
			// The board and result panels are cleared before resetRound and startLevel(0) build
			// the new round, and only then is the score text refreshed.
			owner.clearBoard(); owner.removeResultPanels();
			owner.resetRound(); owner.startLevel(0);
			owner.updateScoreText();
			owner.overlayScene.registerTouchArea(owner.menuButtonText);
		}
		return true;
	}		
}
