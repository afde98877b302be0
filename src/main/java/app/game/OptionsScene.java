package app.game;

import android.database.Cursor;
import app.gamedata.GameDataHelper;
import com.velsatra.BaseScene;
import com.velsatra.SceneManager;
import com.velsatra.SceneType;
import nortevio.resources.ResourceManager;

/**
 * Options screen: loads every player's saved settings, then shows and edits the logged-in player's
 * sound, music, Google sign-in and notify choices.
 */
public class OptionsScene extends BaseScene implements org.andengine.c.d.c_2 {
	int loggedPlayerIndex = 0; org.andengine.c.f.a_2 backButton;
	org.andengine.c.f.a_2	notifyNoButton, notifyYesButton, googleNoButton, googleYesButton;
	org.andengine.c.f.a_2 panel; org.andengine.c.g.b_2 emailLabel, labelTemp, soundEffectsLabel, soundEffectsValueLabel, musicValueLabel, musicLabel;
	private org.andengine.c.g.b_2 userInfoLabel;
	/**
	 * Parallel arrays, one slot per player row, all filled at the same index while loading.
	 */
	String emails[], googleSignedIn[], notifyAllow[];
	int soundEffectVolumes[], musicVolumes[]; 
	private int rowCount; int currentIndex; private org.andengine.b.a.a.a_2 menuLayer; org.andengine.c.f.a_2 soundEffectsIcon, soundEffectsSlider, musicIcon, musicSlider;
	org.andengine.c.d.e scene;
	private void setupBackButton() {
		backButton = new BackButton3(this, 700, 440, resources.optionsCloseMenu, vboManager);
		// Each touchable sprite goes through both scene.a (cast to d_2) and scene.d; the icons
		// that take no touch go through d only.
		scene.a((org.andengine.c.d.d_2) backButton); scene.d(backButton); 
	}
	private void setupNotifyButtons() {
		notifyNoButton = new NotifyNoButton(this, 650, 120, resources.optionsNo, vboManager);
		scene.a((org.andengine.c.d.d_2) notifyNoButton); scene.d(notifyNoButton);
		notifyYesButton = new NotifyYesButton(this, 550, 120, resources.optionsYes, vboManager); 
		scene.a((org.andengine.c.d.d_2) notifyYesButton); scene.d(notifyYesButton);
		
		// Runs after both buttons exist, because it applies modifiers to each of them.
		this.applyNotifyState(this.loggedPlayerIndex);
	}
	private void setupGoogleButtons() {
		googleNoButton = new GoogleNoButton(this, 650, 310, resources.optionsNo, vboManager);
		scene.a((org.andengine.c.d.d_2) googleNoButton); scene.d(googleNoButton);
		googleYesButton = new GoogleYesButton(this, 550, 310, resources.optionsYes, vboManager); 
		scene.a((org.andengine.c.d.d_2) googleYesButton); scene.d(googleYesButton);
		
		this.applyGoogleState(this.loggedPlayerIndex);
	}
	/**
	 * Anything other than exactly "yes", "no" included, counts as off. The chosen button gets the
	 * 1 to 0.5 modifier and the other gets 0.5 to 1, so the pair always shows opposite states.
	 */
	private void applyNotifyState(int index) {
		if(notifyAllow[index].equals("yes")) {
			org.andengine.c.a.f mmodifier = new org.andengine.c.a.a_2(0.05f, 1f, 0.5f); mmodifier.a(true);
			this.notifyYesButton.a(mmodifier);
			mmodifier = new org.andengine.c.a.a_2(0.05f, 0.5f, 1f); mmodifier.a(true);
			this.notifyNoButton.a(mmodifier);
		} else {
			org.andengine.c.a.f mmodifier = new org.andengine.c.a.a_2(0.05f, 1f, 0.5f); mmodifier.a(true);
			this.notifyNoButton.a(mmodifier);
			mmodifier = new org.andengine.c.a.a_2(0.05f, 0.5f, 1f); mmodifier.a(true);
			this.notifyYesButton.a(mmodifier);
		}
	}
	@Override
	public boolean a(org.andengine.c.d.e pScene, org.andengine.input.a.a_2 pSceneTouchEvent) {
		// Returns false for every scene touch; input is handled by the sprites themselves.
		return false;
	}
	private void setupScene() {
		scene = new org.andengine.c.d.e();
		scene.b( 0.0f, 0.0f );
		panel = new org.andengine.c.f.a_2(textureManager.j()-0.0f, textureManager.k()-0.0f, resources.optionsPromoInfoPanel, vboManager); panel.e(0.9f);
		scene.d(panel);
		// The long initial text is replaced at once; its length sets how much text the label can
		// later hold.
		org.andengine.c.g.b_2 titleLabel = new org.andengine.c.g.b_2(250, 480, resources.fontTitleImpact, "Score for me You Won!: 0123456789", new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
		titleLabel.i( 0, 0 ); titleLabel.a("Game Options"); panel.d(titleLabel);
		scene.d( true ); scene.e( true ); scene.c( false );
		// Must come after scene exists; the button and slider setups that follow attach to this
		// scene.
		scene.a((org.andengine.c.d.c_2) this);
		a(scene);
	}
	private void setupBackground() {
		d(new BackgroundSprite2(this, 400, 240, resources.optionsBackground, vboManager));
	}
	private void setupSoundEffects() {
		this.soundEffectsIcon = new org.andengine.c.f.a_2(540, 250, resources.optionsVolumeSlider, vboManager); 
		scene.d(soundEffectsIcon);
		
		this.soundEffectsSlider = new SoundEffectsSlider(this, 690, 250, resources.optionsVolumeSlider, vboManager);
		scene.a((org.andengine.c.d.d_2) soundEffectsSlider); scene.d(soundEffectsSlider);
		soundEffectsSlider.e( 0.15f); 
		
		// volume 0..10 maps to slider x 390..690
		int position = this.soundEffectVolumes[this.currentIndex]*30 + 390;
		soundEffectsSlider.a(position);
	}

	/**
	 * Volume 0..10 becomes 0.0..1.0, e.g. 7 gives 0.7. Zero never reaches a(): it takes e() in the
	 * first branch and does nothing in the second.
	 */
	final void applyMusicVolume() {
		float vol = (musicVolumes[currentIndex]) / 10f;
		if(resources.soundNorteVioMusic.i()) {
			if(vol > 0) resources.soundNorteVioMusic.a(vol);
			else resources.soundNorteVioMusic.e();
		} else {
			if(vol > 0) {
				resources.soundNorteVioMusic.a(vol);
				resources.soundNorteVioMusic.d();
			}
		}
	}
	private void setupMusic() {
		this.musicIcon = new org.andengine.c.f.a_2(540, 180, resources.optionsVolumeSlider, vboManager); 
		scene.d(musicIcon);
		
		this.musicSlider = new MusicSlider(this, 690, 180, resources.optionsVolumeSlider, vboManager);
		scene.a((org.andengine.c.d.d_2) musicSlider); scene.d(musicSlider);
		musicSlider.e( 0.15f); 
		
		// Same mapping as sound effects: 0 gives x 390, 10 gives 690.
		int position = this.musicVolumes[this.currentIndex]*30 + 390;
		musicSlider.a(position);
	}
	/**
	 * Fills the per-player arrays from the database and builds the info labels. Capacity is 30
	 * player rows.
	 */
	private void loadPreferences() {
		int savedMusic = 0; int savedSoundEffects = 0;
		notifyAllow = new String[30];
		googleSignedIn = new String[30]; emails = new String[30];
		soundEffectVolumes = new int[30]; musicVolumes = new int[30];
		menuLayer = new org.andengine.b.a.a.a_2(); 
		int rowCount = 0;
		String emailAtIndex = "";
		
		GameDataHelper dbHelper = new GameDataHelper(ResourceManager.getInstance().context);
		String currentPlayerNum = dbHelper.getCurrentPlayerNum();

		  Cursor c = dbHelper.getPlayerInfoAll(); if (c.moveToFirst())  { do {
		  
		  String temp;
		  
		  int columnIndex = c.getColumnIndex("playeremail");
		  temp = c.getString(columnIndex); //passing column name as the retrieval index 
		  emails[rowCount] = temp;
		  
		  columnIndex = c.getColumnIndex("googlesignedin"); temp =
		  c.getString(columnIndex); //passing column name as the retrieval index 
		  googleSignedIn[rowCount] = temp;
		  
		  columnIndex = c.getColumnIndex("notifyallow"); temp =
		  c.getString(columnIndex); //passing column name as the retrieval index 
		  notifyAllow[rowCount] = temp;
		  
		  columnIndex = c.getColumnIndex("soundeffects"); int temp2 =
		  c.getInt(columnIndex); //passing column name as the retrieval index 
		  soundEffectVolumes[rowCount] = temp2;
		  
		  columnIndex = c.getColumnIndex("musicsound"); temp2 =
		  c.getInt(columnIndex); //passing column name as the retrieval index 
		  musicVolumes[rowCount] = temp2;
		  
		  String playerNum = c.getString(c.getColumnIndex("playerNum"));
		  // Player numbers are compared as ints, so both must parse. With no match,
		  // loggedPlayerIndex stays 0 and the saved values stay 0.
		  if(Integer.parseInt(currentPlayerNum) ==
		  Integer.parseInt(playerNum)) { emailAtIndex =
		  emails[rowCount]; loggedPlayerIndex = rowCount; 
		  savedSoundEffects = soundEffectVolumes[rowCount]; 
		  savedMusic = musicVolumes[rowCount]; }
		  
		  rowCount++; } 
		  while(c.moveToNext()); }
		  
		  // currentIndex replaces the 0 that initScene set, so every later read and write uses the
		  // logged-in player's row.
		  this.rowCount = rowCount; currentIndex = loggedPlayerIndex;
		  
		  c.close(); dbHelper.close();

		userInfoLabel = new org.andengine.c.g.b_2(120, 380, resources.fontImpactGold, "User Email and preferences to use Card Cash: 0123456789", new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
		userInfoLabel.i( 0, 0 ); userInfoLabel.a("User Info"); menuLayer.d(userInfoLabel);
		// All buttons and sliders save by this label's text, so it must hold the matched player's
		// email and fit the initial string's length.
		emailLabel = new org.andengine.c.g.b_2(120, 340, resources.fontTitleImpact, "User Email and preferences to use Card Cash: 0123456789", new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
		emailLabel.i( 0, 0 ); emailLabel.a(emailAtIndex); menuLayer.d(emailLabel);
		labelTemp = new org.andengine.c.g.b_2(120, 290, resources.fontImpactGold, "User Email and preferences to use Card Cash: 0123456789", new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
		labelTemp.i( 0, 0 ); labelTemp.a("Google Play Auto Sign in"); menuLayer.d(labelTemp);
		
		soundEffectsLabel = new org.andengine.c.g.b_2(120, 230, resources.fontImpactGold, "User Email and preferences to use Card Cash: 0123456789", new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
		soundEffectsLabel.i( 0, 0 ); soundEffectsLabel.a("Sound Effects"); menuLayer.d(soundEffectsLabel);
		soundEffectsValueLabel = new org.andengine.c.g.b_2(330, 230, resources.fontTitleImpact, "User Email and preferences to use Card Cash: 0123456789", new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
		soundEffectsValueLabel.i( 0, 0 ); soundEffectsValueLabel.a(new StringBuilder().append(savedSoundEffects).toString()); menuLayer.d(soundEffectsValueLabel);

		musicLabel = new org.andengine.c.g.b_2(120, 160, resources.fontImpactGold, "User Email and preferences to use Card Cash: 0123456789", new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
		musicLabel.i( 0, 0 ); musicLabel.a("Music Level"); menuLayer.d(musicLabel);
		musicValueLabel = new org.andengine.c.g.b_2(330, 160, resources.fontTitleImpact, "User Email and preferences to use Card Cash: 0123456789", new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
		musicValueLabel.i( 0, 0 ); musicValueLabel.a(new StringBuilder().append(savedMusic).toString()); menuLayer.d(musicValueLabel);

		labelTemp = new org.andengine.c.g.b_2(120, 100, resources.fontImpactGold, "User Email and preferences to use Card Cash: 0123456789", new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
		labelTemp.i( 0, 0 ); labelTemp.a("Push Notifications"); menuLayer.d(labelTemp);
		
		textureManager.a(menuLayer);
	}

	@Override
	public void loadResources() {
		SceneManager.getInstance().showMainMenu(engine);
	}

	@Override
	public SceneType buildScene() {
		return null;
	}
	/**
	 * Same rule as applyNotifyState: only "yes" selects the yes button.
	 */
	private void applyGoogleState(int loggedplayerindex) {
		if(googleSignedIn[loggedplayerindex].equals("yes")) {
			org.andengine.c.a.f mmodifier = new org.andengine.c.a.a_2(0.05f, 1f, 0.5f); mmodifier.a(true);
			this.googleYesButton.a(mmodifier);
			mmodifier = new org.andengine.c.a.a_2(0.05f, 0.5f, 1f); mmodifier.a(true);
			this.googleNoButton.a(mmodifier);
		} else {
			org.andengine.c.a.f mmodifier = new org.andengine.c.a.a_2(0.05f, 1f, 0.5f); mmodifier.a(true);
			this.googleNoButton.a(mmodifier);
			mmodifier = new org.andengine.c.a.a_2(0.05f, 0.5f, 1f); mmodifier.a(true);
			this.googleYesButton.a(mmodifier);
		}
	}
	@Override
	public void initScene() {
		if (ResourceManager.getInstance().tapjoyPlacement.isContentReady()) {
			ResourceManager.getInstance().tapjoyPlacement.showContent(); 
		}
		this.currentIndex = 0; // default player index
		this.setupBackground();
		// Must run before the setups below: they read currentIndex, the volume and state arrays,
		// and emailLabel.
		this.loadPreferences();
		// Creates scene, which every later setup attaches to.
		this.setupScene();
		this.setupBackButton();
		this.setupSoundEffects();
		this.setupMusic();
		this.setupGoogleButtons();
		this.setupNotifyButtons();
		
	}
	
	@Override
	public void disposeScene() {
		// Resets to 400,240, the same centre the background sprite uses. The scene teardown is
		// queued on the engine, not run here.
		textureManager.a((org.andengine.b.a.a.a_2)null); textureManager.a(400, 240); textureManager.a((org.andengine.c.c_2) null);
		ResourceManager.getInstance().engine.a(new SceneSetupTask(this));
	}
}
