package app.game;

import com.velsatra.BaseScene;
import com.velsatra.SceneManager;
import com.velsatra.SceneType;
import nortevio.resources.ResourceManager;

/**
 * Credits screen. It builds its own child scene of text entries, and it ignores every scene touch
 * because its a(...) always returns false.
 */
public class GameScene2 extends BaseScene  implements org.andengine.c.d.c_2   {
	
	private String cardNames[];
	private String cardLabels[];
	private org.andengine.c.g.b_2 creditsBody;
	private org.andengine.b.a.a.a_2 cashLayer;
	private org.andengine.c.g.b_2 cashLabel;
	/**
	 * Reset to 0 on every initCashLabel run.
	 */
	private int cardIndex;
	org.andengine.c.f.a_2 backButton;	
	org.andengine.c.f.a_2 backgroundSprite;
	org.andengine.c.d.e scene;
	
	
	private void initBackground() {
		this.d(new SceneBackground(this, 400f, 240f, resources.promoBackground, vboManager));			
	}	
	
	private void initBackButton()
	{
		backButton = new BackButton2(this, 700, 430, resources.promoCloseMenu, vboManager);
		scene.a(backButton);
        scene.d(backButton);
        backButton.e(1.0f);		
	}
	
	private void initCreditsText() {
		org.andengine.c.g.b_2 text = new org.andengine.c.g.b_2(140, 375, resources.fontImpactGold, "Score for me You Won!: 0123456789", new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
		text.i(0f, 0f);
		text.a("Sound Effects");
		scene.d(text);
		
		creditsBody = new org.andengine.c.g.b_2(195, 255, resources.fontTitleImpact, "Score for me You Won!: 0123456789,Score for me You Won!: 0123456789,Score for me You Won!: 0123456789", new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS
				, 80, org.andengine.e.a.a.a_2.CENTER), vboManager);
		creditsBody.i(0f, 0f);
		creditsBody.e(0.90f);
		creditsBody.a("EPM Soundideas hollywoodedge");
		// Body lines go on cashLayer and headers go on scene. So the bodies follow whatever
		// disposeScene does to cashLayer.
		cashLayer.d(creditsBody);
		
		org.andengine.c.g.b_2 soundSite = new org.andengine.c.g.b_2(255, 225, resources.fontTitleImpact, "Score for me You Won!: 0123456789,Score for me You Won!: 0123456789,Score for me You Won!: 0123456789", new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS
				, 80, org.andengine.e.a.a.a_2.CENTER), vboManager);
		soundSite.i(0f, 0f);
		soundSite.e(0.70f);
		soundSite.a("audiomicro.com");
		cashLayer.d(soundSite);
		
		org.andengine.c.g.b_2 text2 = new org.andengine.c.g.b_2(465, 375, resources.fontImpactGold, "Score for me You Won!: 0123456789", new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
		text2.i(0f, 0f);
		text2.a("Graphics");
		scene.d(text2);
		
		org.andengine.c.g.b_2 graphicsCredits = new org.andengine.c.g.b_2(495, 220, resources.fontTitleImpact, "Score for me You Won!: 0123456789,Score for me You Won!: 0123456789,Score for me You Won!: 0123456789", new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS
				, 80, org.andengine.e.a.a.a_2.CENTER), vboManager);
		graphicsCredits.i(0f, 0f);
		graphicsCredits.e(0.90f);
		graphicsCredits.a("Brightfold pixelharbor macrovector Tamrin");
		cashLayer.d(graphicsCredits);
		
		org.andengine.c.g.b_2 graphicsSite = new org.andengine.c.g.b_2(550, 195, resources.fontTitleImpact, "Score for me You Won!: 0123456789,Score for me You Won!: 0123456789,Score for me You Won!: 0123456789", new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS
				, 80, org.andengine.e.a.a.a_2.CENTER), vboManager);
		graphicsSite.i(0f, 0f);
		graphicsSite.e(0.70f);
		graphicsSite.a("graphicriver.net");
		cashLayer.d(graphicsSite);
		
		org.andengine.c.g.b_2 text3 = new org.andengine.c.g.b_2(475, 155, resources.fontImpactGold, "Score for me You Won!: 0123456789", new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
		text3.i(0f, 0f);
		text3.a("Music");
		scene.d(text3);
		
		org.andengine.c.g.b_2 musicCredits = new org.andengine.c.g.b_2(475, 125, resources.fontTitleImpact, "Score for me You Won!: 0123456789,Score for me You Won!: 0123456789,Score for me You Won!: 0123456789", new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS
				, 80, org.andengine.e.a.a.a_2.CENTER), vboManager);
		musicCredits.i(0f, 0f);
		musicCredits.e(0.90f);
		musicCredits.a("lumenwave");
		cashLayer.d(musicCredits);
		
		org.andengine.c.g.b_2 musicSite = new org.andengine.c.g.b_2(550, 100, resources.fontTitleImpact, "Score for me You Won!: 0123456789,Score for me You Won!: 0123456789,Score for me You Won!: 0123456789", new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS
				, 80, org.andengine.e.a.a.a_2.CENTER), vboManager);
		musicSite.i(0f, 0f);
		musicSite.e(0.70f);
		musicSite.a("audiojungle.net");
		cashLayer.d(musicSite);
		
		org.andengine.c.g.b_2 text4 = new org.andengine.c.g.b_2(105, 170, resources.fontImpactGold, "Score for me You Won!: 0123456789", new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
		text4.i(0f, 0f);
		text4.a("Developed/Created By");
		scene.d(text4);
		
		org.andengine.c.g.b_2 developerCredits = new org.andengine.c.g.b_2(115, 130, resources.fontTitleImpact, "Score for me You Won!: 0123456789,Score for me You Won!: 0123456789,Score for me You Won!: 0123456789", new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
		developerCredits.i(0f, 0f);
		developerCredits.a("Northwind Apps Studio");
		developerCredits.e(0.9f);
		cashLayer.d(developerCredits);
		
		org.andengine.c.g.b_2 developerSite = new org.andengine.c.g.b_2(230, 110, resources.fontTitleImpact, "Score for me You Won!: 0123456789,Score for me You Won!: 0123456789,Score for me You Won!: 0123456789", new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS
				, 80, org.andengine.e.a.a.a_2.CENTER), vboManager);
		developerSite.i(0f, 0f);
		developerSite.e(0.70f);
		developerSite.a("northwindapps.example");
		cashLayer.d(developerSite);
		
	}
	
	private void initScene2() {
		// Must be created first, because initCreditsText and initBackButton both use this field.
		scene = new org.andengine.c.d.e();
        scene.b(0, 0);
        
        backgroundSprite = new org.andengine.c.f.a_2(textureManager.j(), textureManager.k(), resources.promoInfoPanel, vboManager);
        backgroundSprite.e(0.90f);
        scene.d(backgroundSprite);
        
        org.andengine.c.g.b_2 mTitleText = new org.andengine.c.g.b_2(280, 480, resources.fontTitleImpact, "Score for me You Won!: 0123456789", new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
		mTitleText.i(0f, 0f);
		mTitleText.a("Credits");
		backgroundSprite.d(mTitleText);
		
		// The title above hangs off backgroundSprite. Everything this call adds goes to scene or
		// cashLayer.
		initCreditsText();
		// The button is passed to both scene.a and scene.d. Its handler switches scenes through
		// SceneManager.
		initBackButton();
		scene.d(true);
	    scene.e(true);
	    scene.c(false);
	    scene.a(this);
	    a(scene);
	}
	
	/**
	 * Creates cashLayer and hands it to textureManager.a. disposeScene later passes null to that
	 * same call.
	 */
	private void initCashLabel() {
		cardIndex = 0;
		cashLayer = new org.andengine.b.a.a.a_2();
   	    cashLabel = new org.andengine.c.g.b_2(200, 100, resources.fontTitleImpact, "Card Cash to expire: 0123456789,Card Cash: 0123456789", new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
   	    cashLabel.i(0f, 0f);
   	    cashLabel.a("");
   	    cashLayer.d(cashLabel);
   	    textureManager.a(cashLayer);
	}
	
	@Override
	public void initScene()  {
		// 52 slots each, all null until filled.
		cardNames = new String[52];
		cardLabels = new String[52];
		initBackground();
		// Must run before initScene2, because initCreditsText attaches to cashLayer. In reverse
		// order cashLayer is still null and the first cashLayer.d throws NullPointerException.
		initCashLabel();
		initScene2();
	}

	@Override
	public boolean a(org.andengine.c.d.e pScene,	org.andengine.input.a.a_2 pSceneTouchEvent) {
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
		textureManager.a((org.andengine.b.a.a.a_2) null);
		// 400f, 240f are the same numbers initBackground uses for the background sprite.
		textureManager.a(400f, 240f);
		textureManager.a((org.andengine.c.c_2) null);		
		// The child scene teardown is given to the engine as a Runnable instead of being done
		// here.
		ResourceManager.getInstance().engine.a(new SceneResetTask2(this));
	}

}
