/*
 * GameScene sprite that hands the owner's engine to SceneManager.gameToLevelSelect. Touch down and
 * touch up both set its scale to 1.0, so a press shows no size change.
 */
package app.game;

import com.velsatra.SceneManager;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Button that switches to the level select scene on release.
 */
class OpenLevelSelectButton extends Sprite {

	/** The owner. */
	final GameScene owner;


	/**
	 * The constructor only forwards position, region and buffer manager to Sprite and keeps
	 * gameScene so its engine can be reached.
	 */
	OpenLevelSelectButton(GameScene gameScene, float pX, float pY,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {

		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

		this.owner = gameScene;
	}

	@Override
    public boolean onAreaTouched(TouchEvent touchEvent, float localX, float localY) {
            if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {	// TOUCH DOWN

            	setScale(1.0f);
            }

    		// The scene changes on release, not on press.
    		if (touchEvent.getAction() == TouchEvent.ACTION_UP) {		// TOUCH UP

            	setScale(1.0f);

        		// change mode
        		SceneManager.getInstance().gameToLevelSelect(owner.engine);
    		}

    		// True is returned for every action, so moves and cancels are consumed as well.
    		return true;
    }
}
