package app.game;

import com.velsatra.SceneManager;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Button that shows owner.nextScene when touched.
 */
class LevelSelectButton2 extends Sprite {

	/** The owner. */
	final GameScene owner;


	LevelSelectButton2(GameScene gameScene, float pX, float pY,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {

		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

		this.owner = gameScene;
	}

	@Override
    public boolean onAreaTouched(TouchEvent touchEvent, float localX, float localY) {
            if (touchEvent.getAction() == 0) {	// TOUCH DOWN

            	setScale(1.0f);
            }

    		// The scene changes on release, not on press.
    		if (touchEvent.getAction() == 1) {		// TOUCH UP

            	setScale(1.0f);

        		// change mode
        		SceneManager.getInstance().toMenu(owner.engine);
    		}

    		return true;
    }
}
