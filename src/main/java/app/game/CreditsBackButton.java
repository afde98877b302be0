/*
 * Back button of CreditsScene. A press scales it to 1.10, and a release restores scale 1 and asks
 * SceneManager to leave the credits for the menu, passing the owner's engine.
 */
package app.game;

import com.velsatra.SceneManager;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class CreditsBackButton extends Sprite { 
 
	final CreditsScene owner; 
 
    CreditsBackButton(CreditsScene owner, final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pSpriteVertexBufferObject) {  
        super(pX, pY, pTextureRegion, pSpriteVertexBufferObject); 
        
        // Kept so the release handler can read the owning scene's engine.
        this.owner = owner; 
    } 
 
    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
    	// Shares the 1.10f / 1.00f pattern of the other buttons. Any action other than ACTION_DOWN or ACTION_UP
    	// changes nothing but is still answered true.
    	if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
    		
    		this.setScale(1.10f);
        } 

        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
        	this.setScale(1.00f);
        	// Same switch the owning scene's loadResources makes.
        	SceneManager.getInstance().creditsToMenu(this.owner.engine);
        } 
        return true; 
    } 
}
