/*
 * Background sprite for the credits scene that turns on GL dithering each time it is drawn, after
 * the normal sprite pre-draw setup.
 */
package app.game;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class SceneBackground extends Sprite { 
	 
	final CreditsScene owner; 
 
    SceneBackground(CreditsScene owner, final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pSpriteVertexBufferObject) {  
        super(pX, pY, pTextureRegion, pSpriteVertexBufferObject); 
        
        this.owner = owner; 
    } 
	
	@Override
	protected void preDraw(final GLState pGLState, final Camera pCamera) {
	    // The base preDraw runs first, so the sprite's usual GL state is in place before dithering
	    // is added.
	    super.preDraw(pGLState, pCamera);
	    pGLState.enableDither();
	}

}
