/*
 * Handles the tutorial's play button. A press scales it to 0.75. A release scales it to 0.7,
 * stores the player's current level through GameDataHelper, calls hideAd and switches from the
 * tutorial to the game through SceneManager. The scene's state is changed only on release.
 */
package app.game;

import app.gamedata.GameDataHelper;
import com.velsatra.SceneManager;
import nortevio.resources.ResourceManager;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class TutorialPlayButton extends Sprite {
	final CardGameScene owner;
	TutorialPlayButton(CardGameScene owner,float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		this.owner=owner;
	}
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			// A press passes 0.75 and a release passes 0.7.
			this.setScale(0.75f);
		}
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			// The release scale 0.7 is the button's resting size, so a press followed by a release
			// returns the button to it.
			this.setScale(0.7f);
			// The level is stored under playerId before the ad and the scene change, so it is
			// written before tutorialToGame runs.
			new GameDataHelper(ResourceManager.getInstance().context).setCurrentLevelFromPlayer(owner.playerId);
			owner.hideAd();
			// The scene switch is the last step, after the level has been stored and hideAd has
			// run.
			SceneManager.getInstance().tutorialToGame(owner.engine);
			

		}
		return true;
	}

}
