/*
 * Level button in LevelSelectScene that behaves like NoStarLevelButton: ACTION_DOWN writes
 * scene.levelIds[index] as the current level, closes the GameDataHelper and calls
 * SceneManager.levelSelectToGame.
 */
package app.game;

import android.view.MotionEvent;
import com.velsatra.SceneManager;
import app.gamedata.GameDataHelper;
import nortevio.resources.ResourceManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Used for levels whose lock state is 1; touch handling matches the other level buttons.
 */
class OneStarLevelButton extends Sprite {

final LevelSelectScene scene;

/**
 * Slot position in levelIds; an index past that array's length throws
 * ArrayIndexOutOfBoundsException on press.
 */
private final int index;

OneStarLevelButton(final LevelSelectScene parent, final float posX, 
		final float posY, final ITextureRegion region, 
			final VertexBufferObjectManager manager, final int slot) {
super(posX, posY, region, manager);
this.scene = parent;
this.index = slot;
}

@Override
public boolean onAreaTouched(final TouchEvent tEvent, final float tX, final float tY) {
	// Acts on press. index is the grid slot 0 to 23, mapped to a level number through levelIds,
	// which populatePage refills per page.
	if (tEvent.getAction() == MotionEvent.ACTION_DOWN) {
		final GameDataHelper dbHelper = new GameDataHelper(
				ResourceManager.getInstance().context);
		// The helper is opened, written and closed within this one press, before levelSelectToGame
		// runs.
		dbHelper.setCurrentLevel(scene.levelIds[index]);
		dbHelper.close();
		SceneManager.getInstance().levelSelectToGame(this.scene.engine);
	}
	return true;
}
}
