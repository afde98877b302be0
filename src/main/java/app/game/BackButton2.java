package app.game;

import com.velsatra.SceneManager;

class BackButton2 extends org.andengine.c.f.a_2 { 
 
	final GameScene2 owner; 
 
    BackButton2(GameScene2 owner, final float pX, final float pY, final org.andengine.opengl.c.c.b_2 pTextureRegion, final org.andengine.opengl.d.e pSpriteVertexBufferObject) {  
        super(pX, pY, pTextureRegion, pSpriteVertexBufferObject); 
        
        this.owner = owner; 
    } 
 
    @Override
    public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
    	// Shares the 1.10f / 1.00f pattern of the other buttons. Any value other than 0 or 1
    	// changes nothing but is still answered true.
    	if (pSceneTouchEvent.e() == 0) {
    		
    		this.e(1.10f);
        } 

        if (pSceneTouchEvent.e() == 1) {
        	this.e(1.00f);
        	// Same switch the owning scene's loadResources makes.
        	SceneManager.getInstance().toPromo(this.owner.engine);
        } 
        return true; 
    } 
}
