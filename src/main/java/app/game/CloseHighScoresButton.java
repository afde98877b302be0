/*
 * Back button of HighScoresScene. A press grows it to 1.05, and a release restores scale 1 and
 * asks SceneManager to switch from the high scores to the menu.
 */
package app.game;

import com.velsatra.SceneManager;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * High-scores button that returns true for every action, so touches here never reach touch areas
 * beneath it.
 */
class CloseHighScoresButton extends Sprite {
	final HighScoresScene owner;
	CloseHighScoresButton(HighScoresScene owner,float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		this.owner=owner;
	}
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			this.setScale(1.05f);
		}
		// Only the release leaves the high scores, passing the owner's engine along.
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			this.setScale(1f);
			// The engine is read from the owning scene at release time, so the owner must hold a
			// live engine by then.
			SceneManager.getInstance().highScoresToMenu(owner.engine);

		}
		return true;
	}

}
