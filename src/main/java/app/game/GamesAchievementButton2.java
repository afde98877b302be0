package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * High-scores button that launches a games activity through the owner's activity on release, or
 * calls the client's a() when its d() check is false.
 */
class GamesAchievementButton2 extends Sprite {
	final HighScoresScene owner;
	GamesAchievementButton2(HighScoresScene owner,float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		this.owner=owner;
	}
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.e() == TouchEvent.ACTION_DOWN) {
			this.e(0.45f);
		}
		if(pSceneTouchEvent.e() == TouchEvent.ACTION_UP) {
			this.e(0.4f);
			// With d() false, nothing is launched; the result of a launch arrives in the activity
			// under request code 12345555.
			if(ResourceManager.getInstance().googleApiClient.d()){
				owner.activity.startActivityForResult(com.google.android.gms.games.c_2.i.a(ResourceManager.getInstance().googleApiClient, "GAMES_ID_PLACEHOLDER_2"),12345555);
			}else{
				ResourceManager.getInstance().googleApiClient.a();
			}
		}
		return true;
	}

}
