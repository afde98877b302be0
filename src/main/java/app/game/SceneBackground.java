package app.game;

class SceneBackground extends org.andengine.c.f.a_2 { 
	 
	final GameScene2 owner; 
 
    SceneBackground(GameScene2 owner, final float pX, final float pY, final org.andengine.opengl.c.c.b_2 pTextureRegion, final org.andengine.opengl.d.e pSpriteVertexBufferObject) {  
        super(pX, pY, pTextureRegion, pSpriteVertexBufferObject); 
        
        this.owner = owner; 
    } 
	
	@Override
	protected void b(final org.andengine.opengl.util.f pGLState, final org.andengine.b.a.b_2 pCamera) {
	    // The inherited step runs first, then the extra GL state call.
	    super.b(pGLState, pCamera);
	    pGLState.d();
	}

}
