/*
 * Handles touches on the game scene's rewarded-video button. A press enlarges it slightly and a
 * release restores its size. On release, when the owner's videoAttempts is 0 or above 6, it resets
 * the count and requests the "Game Over" rewarded video from Chartboost. It shows the video only
 * if one is ready, and otherwise calls scheduleRewardedVideo.
 */
package app.game;

import com.chartboost.sdk.Chartboost;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class VideoRewardButton extends Sprite { 
	 
    final GameScene owner; 
 
    VideoRewardButton(GameScene owner, final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pSpriteVertexBufferObject) {  
        super(pX, pY, pTextureRegion, pSpriteVertexBufferObject); 
        
        this.owner = owner; 
    } 
 
    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
    	if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
    		
    		this.setScale(0.32f);
        } 

        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
        	this.setScale(0.30f);
        	
            // Any count from 1 to 6 shows "Video Is Still Loading" instead; for example, 3 takes
            // the else branch, while 7 is reset to 0.
            if ((this.owner.videoAttempts > 6) || (this.owner.videoAttempts == 0)) {
            	owner.videoAttempts = 0;
        		Chartboost.cacheRewardedVideo("Game Over");
        		
        		if (Chartboost.hasRewardedVideo("Game Over"))
        		{
        		    Chartboost.showRewardedVideo("Game Over");
        		}
        		
        		else //video failed to load, just fade out
        		{
                	this.owner.scheduleRewardedVideo();
        		}
            } else {
            	this.owner.resources.showMessage("Video Is Still Loading");
            }
        } 
        // Returning true marks every touch on the button as handled.
        return true; 
    } 
}
