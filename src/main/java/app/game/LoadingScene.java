package app.game;

import com.velsatra.BaseScene;
import com.velsatra.SceneType;

public class LoadingScene extends BaseScene {
	org.andengine.c.f.a_2 loadingSprite;

	@Override
	public void initScene() {
		// The background and logo are centred at 400, 240 / 400, 270. Only the text x comes from
		// textureManager.j().
		a(new org.andengine.c.d.a.a_2(org.andengine.e.a.b.a_2.a));
		d(new org.andengine.c.f.a_2(400, 240, resources.altBackground,
				vboManager));
	    loadingSprite = new LoadingSprite(this, 0, 0, resources.altLogo, vboManager);	    
	    loadingSprite.e(1.0f);
	    loadingSprite.b(400, 270);
		d(loadingSprite);

		org.andengine.c.g.b_2 text = new org.andengine.c.g.b_2(
				textureManager.j(), 110, resources.fontRed50,
				"Loading...", vboManager);
		d(text);
	}

	/**
	 * Left empty: this scene loads and releases nothing itself.
	 */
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
