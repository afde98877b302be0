/*
 * Builds the credits screen from three layers: a background sprite on the base scene, a HUD that
 * holds the credit body texts and a blank label, and a child scene with an info panel, section
 * headers and a back button. initScene runs initBackground, initCreditsLayer and initCreditsScene
 * in that order, because the text setup needs both the HUD and the child scene. The screen is left
 * through SceneManager.creditsToMenu, which both the back button and loadResources call.
 * disposeScene removes the HUD, re-centres the camera and queues CreditsSceneDisposeTask for the
 * rest of the cleanup.
 */
package app.game;

import com.velsatra.BaseScene;
import com.velsatra.SceneManager;
import com.velsatra.SceneType;
import nortevio.resources.ResourceManager;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.align.HorizontalAlign;

/**
 * Credits screen. It builds its own child scene of text entries, and it ignores every scene touch
 * because its onSceneTouchEvent(...) always returns false.
 */
public class CreditsScene extends BaseScene  implements IOnSceneTouchListener   {
	
	private String cardNames[];
	private String cardLabels[];
	private Text soundCredits;
	/**
	 * Holds the body texts and cashLabel. Because camera.setHUD shows it, it stays fixed on screen
	 * wherever the camera points.
	 */
	private HUD creditsLayer;
	/**
	 * Its capacity comes from the long initial string, but it is set to empty, so it shows nothing
	 * until setText fills it.
	 */
	private Text cashLabel;
	/**
	 * Reset to 0 on every initCreditsLayer run.
	 */
	private int cardIndex;
	/**
	 * Registered as a touch area on the child scene, not on this base scene.
	 */
	Sprite backButton;	
	Sprite backgroundSprite;
	/**
	 * Child scene holding the panel, headers and back button; setChildScene makes it the active
	 * overlay.
	 */
	Scene scene;
	
	
	private void initBackground() {
		// Attached to the base scene itself, so it draws under the child scene set later.
		this.attachChild(new SceneBackground(this, 400f, 240f, resources.promoBackground, vboManager));			
	}	
	
	private void initBackButton()
	{
		// The coordinates are in the child scene's space, which sits at 0, 0.
		backButton = new CreditsBackButton(this, 700, 430, resources.promoCloseMenu, vboManager);
		scene.registerTouchArea(backButton);
        scene.attachChild(backButton);
        // Scale 1 matches the release scale that CreditsBackButton sets, so the button starts at
        // its resting size.
        backButton.setScale(1.0f);		
	}
	
	private void initCreditsText() {
		// A Text's character capacity is the length of its initial string. The long string lets
		// the shorter setText below fit, and a longer replacement would fail.
		Text soundHeader = new Text(140, 375, resources.fontImpactGold, "Score for me You Won!: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		// Anchor 0,0 makes the given position the text's lower-left corner instead of its centre.
		soundHeader.setAnchorCenter(0f, 0f);
		soundHeader.setText("Sound Effects");
		scene.attachChild(soundHeader);
		
		// AutoWrap.WORDS with width 80 breaks the line at word boundaries once it passes 80 units.
		soundCredits = new Text(195, 255, resources.fontTitleImpact, "Score for me You Won!: 0123456789,Score for me You Won!: 0123456789,Score for me You Won!: 0123456789", new TextOptions(AutoWrap.WORDS
				, 80, HorizontalAlign.CENTER), vboManager);
		soundCredits.setAnchorCenter(0f, 0f);
		// Body lines draw at 0.90 and site lines at 0.70, so each site line sits smaller under its
		// credit.
		soundCredits.setScale(0.90f);
		soundCredits.setText("EPM Soundideas hollywoodedge");
		// Body lines go on creditsLayer and headers go on scene. So the bodies follow whatever
		// disposeScene does to creditsLayer.
		creditsLayer.attachChild(soundCredits);
		
		Text soundSite = new Text(255, 225, resources.fontTitleImpact, "Score for me You Won!: 0123456789,Score for me You Won!: 0123456789,Score for me You Won!: 0123456789", new TextOptions(AutoWrap.WORDS
				, 80, HorizontalAlign.CENTER), vboManager);
		soundSite.setAnchorCenter(0f, 0f);
		soundSite.setScale(0.70f);
		soundSite.setText("audiomicro.com");
		creditsLayer.attachChild(soundSite);
		
		Text graphicsHeader = new Text(465, 375, resources.fontImpactGold, "Score for me You Won!: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		graphicsHeader.setAnchorCenter(0f, 0f);
		graphicsHeader.setText("Graphics");
		scene.attachChild(graphicsHeader);
		
		Text graphicsCredits = new Text(495, 220, resources.fontTitleImpact, "Score for me You Won!: 0123456789,Score for me You Won!: 0123456789,Score for me You Won!: 0123456789", new TextOptions(AutoWrap.WORDS
				, 80, HorizontalAlign.CENTER), vboManager);
		graphicsCredits.setAnchorCenter(0f, 0f);
		graphicsCredits.setScale(0.90f);
		graphicsCredits.setText("Brightfold pixelharbor macrovector Tamrin");
		creditsLayer.attachChild(graphicsCredits);
		
		Text graphicsSite = new Text(550, 195, resources.fontTitleImpact, "Score for me You Won!: 0123456789,Score for me You Won!: 0123456789,Score for me You Won!: 0123456789", new TextOptions(AutoWrap.WORDS
				, 80, HorizontalAlign.CENTER), vboManager);
		graphicsSite.setAnchorCenter(0f, 0f);
		graphicsSite.setScale(0.70f);
		graphicsSite.setText("graphicriver.net");
		creditsLayer.attachChild(graphicsSite);
		
		Text musicHeader = new Text(475, 155, resources.fontImpactGold, "Score for me You Won!: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		musicHeader.setAnchorCenter(0f, 0f);
		musicHeader.setText("Music");
		scene.attachChild(musicHeader);
		
		Text musicCredits = new Text(475, 125, resources.fontTitleImpact, "Score for me You Won!: 0123456789,Score for me You Won!: 0123456789,Score for me You Won!: 0123456789", new TextOptions(AutoWrap.WORDS
				, 80, HorizontalAlign.CENTER), vboManager);
		musicCredits.setAnchorCenter(0f, 0f);
		musicCredits.setScale(0.90f);
		musicCredits.setText("lumenwave");
		creditsLayer.attachChild(musicCredits);
		
		Text musicSite = new Text(550, 100, resources.fontTitleImpact, "Score for me You Won!: 0123456789,Score for me You Won!: 0123456789,Score for me You Won!: 0123456789", new TextOptions(AutoWrap.WORDS
				, 80, HorizontalAlign.CENTER), vboManager);
		musicSite.setAnchorCenter(0f, 0f);
		musicSite.setScale(0.70f);
		musicSite.setText("audiojungle.net");
		creditsLayer.attachChild(musicSite);
		
		Text developerHeader = new Text(105, 170, resources.fontImpactGold, "Score for me You Won!: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		developerHeader.setAnchorCenter(0f, 0f);
		developerHeader.setText("Developed/Created By");
		scene.attachChild(developerHeader);
		
		// Unlike the other bodies this one has no AutoWrap, so it stays on one right-aligned line.
		Text developerCredits = new Text(115, 130, resources.fontTitleImpact, "Score for me You Won!: 0123456789,Score for me You Won!: 0123456789,Score for me You Won!: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		developerCredits.setAnchorCenter(0f, 0f);
		developerCredits.setText("Northwind Apps Studio");
		developerCredits.setScale(0.9f);
		creditsLayer.attachChild(developerCredits);
		
		Text developerSite = new Text(230, 110, resources.fontTitleImpact, "Score for me You Won!: 0123456789,Score for me You Won!: 0123456789,Score for me You Won!: 0123456789", new TextOptions(AutoWrap.WORDS
				, 80, HorizontalAlign.CENTER), vboManager);
		developerSite.setAnchorCenter(0f, 0f);
		developerSite.setScale(0.70f);
		developerSite.setText("northwindapps.example");
		creditsLayer.attachChild(developerSite);
		
	}
	
	private void initCreditsScene() {
		// Must be created first, because initCreditsText and initBackButton both use this field.
		scene = new Scene();
        scene.setPosition(0, 0);
        
        backgroundSprite = new Sprite(camera.getCenterX(), camera.getCenterY(), resources.promoInfoPanel, vboManager);
        backgroundSprite.setScale(0.90f);
        scene.attachChild(backgroundSprite);
        
        Text titleText = new Text(280, 480, resources.fontTitleImpact, "Score for me You Won!: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		titleText.setAnchorCenter(0f, 0f);
		titleText.setText("Credits");
		// Attached to the panel sprite, so its 280, 480 is measured in the panel's local
		// coordinates and scaled by the panel's 0.90.
		backgroundSprite.attachChild(titleText);
		
		// The title above hangs off backgroundSprite. Everything this call adds goes to scene or
		// creditsLayer.
		initCreditsText();
		// The button is passed to both scene.registerTouchArea and scene.attachChild. Its handler switches scenes through
		// SceneManager.
		initBackButton();
		// Binding on down and move keeps delivering a touch that starts on the back button to it
		// even after the finger leaves its bounds, so the release still reaches it.
		scene.setTouchAreaBindingOnActionDownEnabled(true);
	    scene.setTouchAreaBindingOnActionMoveEnabled(true);
	    // With no background of its own, the child scene lets the credits background on the base
	    // scene show through.
	    scene.setBackgroundEnabled(false);
	    scene.setOnSceneTouchListener(this);
	    // As the child, scene draws above the base scene and gets touches before it.
	    setChildScene(scene);
	}
	
	/**
	 * Creates creditsLayer and hands it to camera.setHUD. disposeScene later passes null to that
	 * same call.
	 */
	private void initCreditsLayer() {
		cardIndex = 0;
		creditsLayer = new HUD();
   	    // Its capacity comes from the long initial string, and it starts blank.
   	    cashLabel = new Text(200, 100, resources.fontTitleImpact, "Card Cash to expire: 0123456789,Card Cash: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
   	    cashLabel.setAnchorCenter(0f, 0f);
   	    cashLabel.setText("");
   	    creditsLayer.attachChild(cashLabel);
   	    // From here on the HUD draws on top of both scenes until disposeScene clears it.
   	    camera.setHUD(creditsLayer);
	}
	
	@Override
	public void initScene()  {
		// 52 slots each, all null until filled.
		cardNames = new String[52];
		cardLabels = new String[52];
		initBackground();
		// Must run before initCreditsScene, because initCreditsText attaches to creditsLayer. In reverse
		// order creditsLayer is still null and the first creditsLayer.attachChild throws NullPointerException.
		initCreditsLayer();
		initCreditsScene();
	}

	/**
	 * Returning false tells the engine the touch was not consumed.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene,	TouchEvent pSceneTouchEvent) {
		return false;
	}

	@Override
	public void loadResources() {
		// Hands control straight back to SceneManager with this scene's engine, the same call
		// CreditsBackButton makes.
		SceneManager.getInstance().creditsToMenu(this.engine);
	}

	@Override
	public SceneType buildScene() {
		// Returns null, unlike LoadingScene, so any caller of buildScene must allow for a null
		// SceneType.
		return null;
	}

	@Override
	public void disposeScene() {
		// Undoes initCreditsLayer: the layer given to this call there is replaced with null.
		camera.setHUD(null);
		// 400f, 240f are the same numbers initBackground uses for the background sprite.
		camera.setCenter(400f, 240f);
		// Stops any camera following, so the reset centre stays put.
		camera.setChaseEntity(null);		
		// The child scene teardown is given to the engine as a Runnable instead of being done
		// here.
		ResourceManager.getInstance().engine.runOnUpdateThread(new CreditsSceneDisposeTask(this));
	}

}
