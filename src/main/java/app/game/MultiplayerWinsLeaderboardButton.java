/*
 * Sprite button in HighScoresScene that opens a Google Play Games leaderboard. Press and release
 * only change its scale, and the release then uses ResourceManager's shared googleApiClient and
 * the owner's activity to start the leaderboard intent.
 */
package app.game;

import com.google.android.gms.games.Games;
import nortevio.resources.ResourceManager;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * High-scores button that launches a games activity through the owner's activity on release, or
 * calls the client's connect() when its isConnected() check is false.
 */
class MultiplayerWinsLeaderboardButton extends Sprite {
	final HighScoresScene owner;
	MultiplayerWinsLeaderboardButton(HighScoresScene owner,float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		this.owner=owner;
	}
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			// Scale values are absolute, so the button returns to 0.4 on release whatever it was
			// before.
			this.setScale(0.45f);
		}
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			this.setScale(0.4f);
			// With isConnected() false, nothing is launched; the result of a launch arrives in the activity
			// under request code 1234555.
			if(ResourceManager.getInstance().googleApiClient.isConnected()){
				owner.activity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(ResourceManager.getInstance().googleApiClient, "GAMES_ID_PLACEHOLDER_3"),1234555);
			}else{
				// connect() only starts an asynchronous connection and this release opens nothing,
				// so the player has to tap again once the client is connected.
				ResourceManager.getInstance().googleApiClient.connect();
			}
		}
		return true;
	}

}
