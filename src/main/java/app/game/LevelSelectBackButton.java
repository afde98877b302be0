/*
 * Back button in the level select scene. ACTION_DOWN enlarges it, and ACTION_UP shrinks it again
 * and asks SceneManager to go from level select to the menu, passing the scene's engine.
 */
package app.game;

import android.view.MotionEvent;
import com.velsatra.SceneManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class LevelSelectBackButton extends Sprite {

final LevelSelectScene scene;

LevelSelectBackButton(final LevelSelectScene parent, 
		final float posX, final float posY,
		final ITextureRegion region, 
		final VertexBufferObjectManager manager) {
super(posX, posY, region, manager);
this.scene = parent;
}

@Override
public boolean onAreaTouched(final TouchEvent tEvent, final float tX, final float tY) {
	// On press the scale becomes 0.35f. Release restores the 0.3f set when the scene created the button, and
	// only release loads the menu.
	if (tEvent.getAction() == MotionEvent.ACTION_DOWN) {
		setScale(0.35f);
	}
	// AndEngine's TouchEvent action constants take the MotionEvent values, so comparing
	// getAction() with MotionEvent codes matches.
	if (tEvent.getAction() == MotionEvent.ACTION_UP) {
		setScale(0.3f);
		SceneManager.getInstance().levelSelectToMenu(this.scene.engine);
	}
	// Returning true consumes every event on the button, whatever its action.
	return true;
}
}
