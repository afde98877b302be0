/*
 * Sprite in OptionsScene that leads back to the menu by passing the owner's engine to
 * SceneManager.optionsToMenu once the touch is released.
 */
package app.game;

import com.velsatra.SceneManager;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Close button: grows while pressed, returns to normal size and switches scene on ACTION_UP.
 */
class OptionsBackButton extends Sprite {
	/**
	 * The field and constructor share one line, and owner is kept so that onAreaTouched can reach
	 * owner.engine.
	 */
	final OptionsScene owner; OptionsBackButton(final OptionsScene owner, final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) { super(pX, pY, pTextureRegion, pVertexBufferObjectManager); this.owner = owner; }
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		// Scales are absolute: for example, 1.0 becomes 1.1 on press and goes back to 1.0 on
		// release, however many events arrive.
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) { setScale(1.1f); }
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) { 
			setScale(1.0f);
			SceneManager.getInstance().optionsToMenu(owner.engine);
		}
		// Returns true for every event, not only the two handled codes.
		return true;
	}		
}
