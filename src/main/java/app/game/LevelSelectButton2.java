package app.game;

import com.velsatra.SceneManager;

/**
 * Button that shows owner.nextScene when touched.
 */
class LevelSelectButton2 extends org.andengine.c.f.a_2 {

	/** The owner. */
	final GameScene owner;


	LevelSelectButton2(GameScene gameScene, float pX, float pY,
			org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {

		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

		this.owner = gameScene;
	}

	@Override
    public boolean a(org.andengine.input.a.a_2 touchEvent, float localX, float localY) {
            if (touchEvent.e() == 0) {	// TOUCH DOWN

            	e(1.0f);
            }

    		// The scene changes on release, not on press.
    		if (touchEvent.e() == 1) {		// TOUCH UP

            	e(1.0f);

        		// change mode
        		SceneManager.getInstance().toMenu(owner.engine);
    		}

    		return true;
    }
}
