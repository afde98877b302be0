/*
 * Button that starts the daily bonus video. On release it pauses the music, then shows the
 * AdColony video, starts the delayed retry chain, or reports that loading is still under way,
 * depending on the scene's videoAttempts.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class DailyVideoButton extends Sprite {
  final PromotionScene scene;
	DailyVideoButton(PromotionScene scene, final float pX,
			final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}
	@Override
	public boolean onAreaTouched( final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			this.setScale(0.37f);
		}
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			if(scene.resources.soundNorteVioMusic.isPlaying()){
				scene.resources.soundNorteVioMusic.pause();
			}
			this.setScale(0.35f);
			// A value of 0 and any value above 5 restart the attempt count from 0, while 1 to 5
			// mean a retry chain is still running. For example, a tap at 3 only shows the message,
			// and a tap at 7, after the chain has given up, starts over.
			if(scene.videoAttempts > 5 || scene.videoAttempts == 0){
				scene.videoAttempts = 0;
				if(scene.adColonyVideo.isReady()){
					scene.adColonyVideo.show();
				}else{
					scene.retryVideoLoad();
				}
			}else{
				scene.resources.showMessage("Video Is Still Loading");
			}

		}
		return true;
	}
}
