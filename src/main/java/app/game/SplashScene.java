/*
 * Builds a splash screen from two sprites, a background and a logo, at the same point, and later
 * detaches and disposes the logo and then the scene itself. initScene reads
 * resources.splashBackground and resources.splashLogo, which must already be loaded, because
 * loadResources here loads nothing.
 */
package app.game;

import com.velsatra.BaseScene;
import com.velsatra.SceneType;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.adt.color.Color;

public class SplashScene extends BaseScene {
	//---------------------------------------------
	// VARIABLES
	//---------------------------------------------
	private Sprite logoSprite;
	//---------------------------------------------
	// CLASS LOGIC
	//---------------------------------------------

	@Override
	public void initScene() {
		// Both sprites use the same 400,240 position.
		this.setBackground(new Background(Color.e));

		// The background is attached first, so the logo attached after it draws on top.
		this.attachChild(new Sprite(400f, 240f, resources.splashBackground,vboManager));
		
		// Only the logo is kept in a field, so disposeScene can reach it.
		logoSprite= new Sprite(400f, 240f, resources.splashLogo,vboManager);
		this.attachChild(logoSprite);
	}

	@Override
	public void loadResources() {
	}

	@Override
	public SceneType buildScene() {
		// Returns null, so callers that branch on scene type must allow for this scene having
		// none.
		return null;
	}

	/**
	 * Needs initScene to have run first, otherwise logoSprite is null and this throws
	 * NullPointerException.
	 */
	@Override
	public void disposeScene() {
		//-----------------------------
		// DISPOSE ITEMS
		//-----------------------------
		logoSprite.detachSelf();
		// The logo is detached before it is disposed, so it is out of the scene tree before its
		// resources are released.
		logoSprite.dispose();
		//-----------------------------
		// DISPOSE SCENE
		//-----------------------------
		this.detachSelf();
		// The scene disposes itself last, after its logo.
		this.dispose();
	}

}
