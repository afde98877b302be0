/*
 * Handles the tutorial's skip button, which leaves the tutorial for the game the same way the play
 * button does, only at smaller scales. A press scales it to 0.42. A release scales it to 0.4,
 * stores the current level for owner.playerId, calls hideAd and switches to the game through
 * SceneManager.
 */
package app.game;

import app.gamedata.GameDataHelper;
import com.velsatra.SceneManager;
import nortevio.resources.ResourceManager;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class TutorialSkipButton extends Sprite {
	final CardGameScene owner;
	TutorialSkipButton(CardGameScene owner,float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		this.owner=owner;
	}
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			// A press passes 0.42 and a release passes 0.4.
			this.setScale(0.42f);
		}
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			this.setScale(0.4f);
			// The level is stored under playerId before the ad and the scene change, so it is
			// written before tutorialToGame runs.
			new GameDataHelper(ResourceManager.getInstance().context).setCurrentLevelFromPlayer(owner.playerId);
			owner.hideAd();
			// The scene switch happens last, after the level is stored and hideAd has run.
			SceneManager.getInstance().tutorialToGame(owner.engine);

		}
		return true;
	}

}
