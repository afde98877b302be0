/*
 * Builds the loading screen from a background sprite, a logo sprite and a "Loading..." text, and
 * reports itself as SCENE_LOADING; its resource-loading and disposal hooks do nothing.
 */
package app.game;

import com.velsatra.BaseScene;
import com.velsatra.SceneType;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.adt.color.Color;

public class LoadingScene extends BaseScene {
	Sprite loadingSprite;

	@Override
	public void initScene() {
		// The background and logo are centred at 400, 240 / 400, 270. Only the text x comes from
		// camera.getCenterX().
		setBackground(new Background(Color.a));
		attachChild(new Sprite(400, 240, resources.loadingBackground,
				vboManager));
	    // The logo is created at 0, 0 and only placed later by setPosition; LoadingSprite keeps a
	    // reference back to this scene.
	    loadingSprite = new LoadingSprite(this, 0, 0, resources.loadingLogo, vboManager);	    
	    loadingSprite.setScale(1.0f);
	    loadingSprite.setPosition(400, 270);
		attachChild(loadingSprite);

		attachChild(new Text(
				camera.getCenterX(), 110, resources.fontRed50,
				"Loading...", vboManager));
	}

	@Override
	public void loadResources() {

	}

	@Override
	public SceneType buildScene() {
		return SceneType.SCENE_LOADING;
	}

	@Override
	public void disposeScene() {

	}
}
