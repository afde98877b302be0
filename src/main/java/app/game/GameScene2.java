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
public class GameScene2 extends BaseScene  implements IOnSceneTouchListener   {
	
	private String cardNames[];
	private String cardLabels[];
	private Text creditsBody;
	private HUD cashLayer;
	private Text cashLabel;
	/**
	 * Reset to 0 on every initCashLabel run.
	 */
	private int cardIndex;
	Sprite backButton;	
	Sprite backgroundSprite;
	Scene scene;
	
	
	private void initBackground() {
		this.attachChild(new SceneBackground(this, 400f, 240f, resources.promoBackground, vboManager));			
	}	
	
	private void initBackButton()
	{
		backButton = new BackButton2(this, 700, 430, resources.promoCloseMenu, vboManager);
		scene.registerTouchArea(backButton);
        scene.attachChild(backButton);
        backButton.setScale(1.0f);		
	}
	
	private void initCreditsText() {
		Text text = new Text(140, 375, resources.fontImpactGold, "Score for me You Won!: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		text.setAnchorCenter(0f, 0f);
		text.setText("Sound Effects");
		scene.attachChild(text);
		
		creditsBody = new Text(195, 255, resources.fontTitleImpact, "Score for me You Won!: 0123456789,Score for me You Won!: 0123456789,Score for me You Won!: 0123456789", new TextOptions(AutoWrap.WORDS
				, 80, HorizontalAlign.CENTER), vboManager);
		creditsBody.setAnchorCenter(0f, 0f);
		creditsBody.setScale(0.90f);
		creditsBody.setText("EPM Soundideas hollywoodedge");
		// Body lines go on cashLayer and headers go on scene. So the bodies follow whatever
		// disposeScene does to cashLayer.
		cashLayer.attachChild(creditsBody);
		
		Text soundSite = new Text(255, 225, resources.fontTitleImpact, "Score for me You Won!: 0123456789,Score for me You Won!: 0123456789,Score for me You Won!: 0123456789", new TextOptions(AutoWrap.WORDS
				, 80, HorizontalAlign.CENTER), vboManager);
		soundSite.setAnchorCenter(0f, 0f);
		soundSite.setScale(0.70f);
		soundSite.setText("audiomicro.com");
		cashLayer.attachChild(soundSite);
		
		Text text2 = new Text(465, 375, resources.fontImpactGold, "Score for me You Won!: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		text2.setAnchorCenter(0f, 0f);
		text2.setText("Graphics");
		scene.attachChild(text2);
		
		Text graphicsCredits = new Text(495, 220, resources.fontTitleImpact, "Score for me You Won!: 0123456789,Score for me You Won!: 0123456789,Score for me You Won!: 0123456789", new TextOptions(AutoWrap.WORDS
				, 80, HorizontalAlign.CENTER), vboManager);
		graphicsCredits.setAnchorCenter(0f, 0f);
		graphicsCredits.setScale(0.90f);
		graphicsCredits.setText("Brightfold pixelharbor macrovector Tamrin");
		cashLayer.attachChild(graphicsCredits);
		
		Text graphicsSite = new Text(550, 195, resources.fontTitleImpact, "Score for me You Won!: 0123456789,Score for me You Won!: 0123456789,Score for me You Won!: 0123456789", new TextOptions(AutoWrap.WORDS
				, 80, HorizontalAlign.CENTER), vboManager);
		graphicsSite.setAnchorCenter(0f, 0f);
		graphicsSite.setScale(0.70f);
		graphicsSite.setText("graphicriver.net");
		cashLayer.attachChild(graphicsSite);
		
		Text text3 = new Text(475, 155, resources.fontImpactGold, "Score for me You Won!: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		text3.setAnchorCenter(0f, 0f);
		text3.setText("Music");
		scene.attachChild(text3);
		
		Text musicCredits = new Text(475, 125, resources.fontTitleImpact, "Score for me You Won!: 0123456789,Score for me You Won!: 0123456789,Score for me You Won!: 0123456789", new TextOptions(AutoWrap.WORDS
				, 80, HorizontalAlign.CENTER), vboManager);
		musicCredits.setAnchorCenter(0f, 0f);
		musicCredits.setScale(0.90f);
		musicCredits.setText("lumenwave");
		cashLayer.attachChild(musicCredits);
		
		Text musicSite = new Text(550, 100, resources.fontTitleImpact, "Score for me You Won!: 0123456789,Score for me You Won!: 0123456789,Score for me You Won!: 0123456789", new TextOptions(AutoWrap.WORDS
				, 80, HorizontalAlign.CENTER), vboManager);
		musicSite.setAnchorCenter(0f, 0f);
		musicSite.setScale(0.70f);
		musicSite.setText("audiojungle.net");
		cashLayer.attachChild(musicSite);
		
		Text text4 = new Text(105, 170, resources.fontImpactGold, "Score for me You Won!: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		text4.setAnchorCenter(0f, 0f);
		text4.setText("Developed/Created By");
		scene.attachChild(text4);
		
		Text developerCredits = new Text(115, 130, resources.fontTitleImpact, "Score for me You Won!: 0123456789,Score for me You Won!: 0123456789,Score for me You Won!: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		developerCredits.setAnchorCenter(0f, 0f);
		developerCredits.setText("Northwind Apps Studio");
		developerCredits.setScale(0.9f);
		cashLayer.attachChild(developerCredits);
		
		Text developerSite = new Text(230, 110, resources.fontTitleImpact, "Score for me You Won!: 0123456789,Score for me You Won!: 0123456789,Score for me You Won!: 0123456789", new TextOptions(AutoWrap.WORDS
				, 80, HorizontalAlign.CENTER), vboManager);
		developerSite.setAnchorCenter(0f, 0f);
		developerSite.setScale(0.70f);
		developerSite.setText("northwindapps.example");
		cashLayer.attachChild(developerSite);
		
	}
	
	private void initScene2() {
		// Must be created first, because initCreditsText and initBackButton both use this field.
		scene = new Scene();
        scene.setPosition(0, 0);
        
        backgroundSprite = new Sprite(textureManager.getCenterX(), textureManager.getCenterY(), resources.promoInfoPanel, vboManager);
        backgroundSprite.setScale(0.90f);
        scene.attachChild(backgroundSprite);
        
        Text mTitleText = new Text(280, 480, resources.fontTitleImpact, "Score for me You Won!: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		mTitleText.setAnchorCenter(0f, 0f);
		mTitleText.setText("Credits");
		backgroundSprite.attachChild(mTitleText);
		
		// The title above hangs off backgroundSprite. Everything this call adds goes to scene or
		// cashLayer.
		initCreditsText();
		// The button is passed to both scene.registerTouchArea and scene.attachChild. Its handler switches scenes through
		// SceneManager.
		initBackButton();
		scene.setTouchAreaBindingOnActionDownEnabled(true);
	    scene.setTouchAreaBindingOnActionMoveEnabled(true);
	    scene.setBackgroundEnabled(false);
	    scene.setOnSceneTouchListener(this);
	    setChildScene(scene);
	}
	
	/**
	 * Creates cashLayer and hands it to textureManager.a. disposeScene later passes null to that
	 * same call.
	 */
	private void initCashLabel() {
		cardIndex = 0;
		cashLayer = new HUD();
   	    cashLabel = new Text(200, 100, resources.fontTitleImpact, "Card Cash to expire: 0123456789,Card Cash: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
   	    cashLabel.setAnchorCenter(0f, 0f);
   	    cashLabel.setText("");
   	    cashLayer.attachChild(cashLabel);
   	    textureManager.setHUD(cashLayer);
	}
	
	@Override
	public void initScene()  {
		// 52 slots each, all null until filled.
		cardNames = new String[52];
		cardLabels = new String[52];
		initBackground();
		// Must run before initScene2, because initCreditsText attaches to cashLayer. In reverse
		// order cashLayer is still null and the first cashLayer.attachChild throws NullPointerException.
		initCashLabel();
		initScene2();
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene,	TouchEvent pSceneTouchEvent) {
		return false;
	}

	@Override
	public void loadResources() {
		// Hands control straight back to SceneManager with this scene's engine, the same call
		// BackButton2 makes.
		SceneManager.getInstance().toPromo(this.engine);
	}

	@Override
	public SceneType buildScene() {
		// Returns null, unlike LoadingScene, so any caller of buildScene must allow for a null
		// SceneType.
		return null;
	}

	@Override
	public void disposeScene() {
		// Undoes initCashLabel: the layer given to this call there is replaced with null.
		textureManager.setHUD(null);
		// 400f, 240f are the same numbers initBackground uses for the background sprite.
		textureManager.setCenter(400f, 240f);
		textureManager.setChaseEntity(null);		
		// The child scene teardown is given to the engine as a Runnable instead of being done
		// here.
		ResourceManager.getInstance().engine.runOnUpdateThread(new SceneResetTask2(this));
	}

}
