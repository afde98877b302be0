package app.game;

class TableBackground extends org.andengine.c.f.a_2  { 
	 
	final MainMenuScene owner; 
 
    TableBackground(MainMenuScene owner, final float pX, final float pY, final org.andengine.opengl.c.c.b_2 pTextureRegion, final org.andengine.opengl.d.e pSpriteVertexBufferObject) {  
        super(pX, pY, pTextureRegion, pSpriteVertexBufferObject); 
         
        this.owner = owner; 
    } 
 
 @Override
    protected void b(final org.andengine.opengl.util.f pGLState, final org.andengine.b.a.b_2 pCamera) { 
		// Same order as SceneBackground: the inherited step first, then the GL state call.
		super.b(pGLState, pCamera); 
        pGLState.d(); 
    } 
}
