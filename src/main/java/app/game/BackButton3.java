package app.game;

import com.velsatra.SceneManager;

/**
 * Close button: grows while pressed, returns to normal size and switches scene on event code 1.
 */
class BackButton3 extends org.andengine.c.f.a_2 {
	final OptionsScene owner; BackButton3(final OptionsScene owner, final float pX, final float pY, final org.andengine.opengl.c.c.b_2 pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) { super(pX, pY, pTextureRegion, pVertexBufferObjectManager); this.owner = owner; }
	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		if(pSceneTouchEvent.e() == 0) { e(1.1f); }
		if(pSceneTouchEvent.e() == 1) { 
			e(1.0f);
			SceneManager.getInstance().showMainMenu(owner.engine);
		}
		// Returns true for every event, not only the two handled codes.
		return true;
	}		
}
