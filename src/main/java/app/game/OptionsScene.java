/*
 * Builds the options screen, where the current player sets Google auto sign-in, push
 * notifications, and sound and music volumes. initScene reads every player row into parallel
 * arrays, picks the current player's row, builds the HUD labels, then builds a child scene with
 * the panel, sliders and yes/no buttons, each shown in its saved state. The control classes write
 * back into those arrays at currentIndex and into the database keyed by emailLabel's text.
 * disposeScene removes the HUD and queues the rest of the teardown on the update thread.
 */
package app.game;

import android.database.Cursor;
import app.gamedata.GameDataHelper;
import com.velsatra.BaseScene;
import com.velsatra.SceneManager;
import com.velsatra.SceneType;
import nortevio.resources.ResourceManager;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.align.HorizontalAlign;

public class OptionsScene extends BaseScene implements IOnSceneTouchListener {
	/**
	 * loggedPlayerIndex is the array row whose playerNum matches the current player.
	 * loadPreferences copies it into currentIndex, the row every control reads and writes.
	 */
	int loggedPlayerIndex = 0; Sprite backButton;
	Sprite	notifyNoButton, notifyYesButton, googleNoButton, googleYesButton;
	Sprite panel; Text emailLabel, headingLabel, soundEffectsLabel, soundEffectsValueLabel, musicValueLabel, musicLabel;
	private Text userInfoLabel;
	/**
	 * Parallel arrays: entry i of each holds one column of the i-th row returned by
	 * getPlayerInfoAll.
	 */
	String emails[], googleSignedIn[], notifyAllow[];
	int soundEffectVolumes[], musicVolumes[]; 
	private int rowCount; int currentIndex; private HUD menuLayer; Sprite soundEffectsIcon, soundEffectsSlider, musicIcon, musicSlider;
	Scene scene;
	private void setupBackButton() {
		backButton = new OptionsBackButton(this, 700, 440, resources.optionsCloseMenu, vboManager);
		// Each touchable sprite goes through both scene.registerTouchArea and scene.attachChild; the icons
		// that take no touch go through attachChild only.
		scene.registerTouchArea(backButton); scene.attachChild(backButton); 
	}
	/**
	 * Yes sits at x 550 and no at x 650 on the row at y 120. Both buttons must exist before
	 * applyNotifyState runs, because it animates both.
	 */
	private void setupNotifyButtons() {
		notifyNoButton = new NotifyNoButton(this, 650, 120, resources.optionsNo, vboManager);
		scene.registerTouchArea(notifyNoButton); scene.attachChild(notifyNoButton);
		notifyYesButton = new NotifyYesButton(this, 550, 120, resources.optionsYes, vboManager); 
		scene.registerTouchArea(notifyYesButton); scene.attachChild(notifyYesButton);
		
		this.applyNotifyState(this.loggedPlayerIndex);
	}
	private void setupGoogleButtons() {
		googleNoButton = new GoogleNoButton(this, 650, 310, resources.optionsNo, vboManager);
		scene.registerTouchArea(googleNoButton); scene.attachChild(googleNoButton);
		googleYesButton = new GoogleYesButton(this, 550, 310, resources.optionsYes, vboManager); 
		scene.registerTouchArea(googleYesButton); scene.attachChild(googleYesButton);
		
		this.applyGoogleState(this.loggedPlayerIndex);
	}
	/**
	 * Any value other than "yes" counts as no. The selected button fades from alpha 1 to 0.5 and
	 * the other fades back to 1, the marking the yes/no button classes also use on tap.
	 * notifyAllow[index] must be non-null, because equals is called on it.
	 */
	private void applyNotifyState(int index) {
		if(notifyAllow[index].equals("yes")) {
			IEntityModifier alphaModifier = new AlphaModifier(0.05f, 1f, 0.5f); alphaModifier.setAutoUnregisterWhenFinished(true);
			this.notifyYesButton.registerEntityModifier(alphaModifier);
			alphaModifier = new AlphaModifier(0.05f, 0.5f, 1f); alphaModifier.setAutoUnregisterWhenFinished(true);
			this.notifyNoButton.registerEntityModifier(alphaModifier);
		} else {
			IEntityModifier alphaModifier = new AlphaModifier(0.05f, 1f, 0.5f); alphaModifier.setAutoUnregisterWhenFinished(true);
			this.notifyNoButton.registerEntityModifier(alphaModifier);
			alphaModifier = new AlphaModifier(0.05f, 0.5f, 1f); alphaModifier.setAutoUnregisterWhenFinished(true);
			this.notifyYesButton.registerEntityModifier(alphaModifier);
		}
	}
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		return false;
	}
	private void setupScene() {
		scene = new Scene();
		scene.setPosition( 0.0f, 0.0f );
		// The panel sits at the camera centre scaled to 0.9, and the title is attached to the
		// panel, so the title moves and scales with it.
		panel = new Sprite(camera.getCenterX()-0.0f, camera.getCenterY()-0.0f, resources.optionsPromoInfoPanel, vboManager); panel.setScale(0.9f);
		scene.attachChild(panel);
		// The long initial string sets the size of the Text's character buffer, so later setText
		// values fit only within that length. The same holds for every label built in
		// loadPreferences.
		Text titleLabel = new Text(250, 480, resources.fontTitleImpact, "Score for me You Won!: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		titleLabel.setAnchorCenter( 0, 0 ); titleLabel.setText("Game Options"); panel.attachChild(titleLabel);
		// Binding touch areas on down and move keeps a drag going to the slider it began on, even
		// after the finger leaves the knob. With its background disabled, this scene lets the
		// options background behind it show through.
		scene.setTouchAreaBindingOnActionDownEnabled( true ); scene.setTouchAreaBindingOnActionMoveEnabled( true ); scene.setBackgroundEnabled( false );
		scene.setOnSceneTouchListener(this);
		setChildScene(scene);
	}
	private void setupBackground() {
		attachChild(new OptionsBackground(this, 400, 240, resources.optionsBackground, vboManager));
	}
	private void setupSoundEffects() {
		this.soundEffectsIcon = new Sprite(540, 250, resources.optionsVolumeSlider, vboManager); 
		scene.attachChild(soundEffectsIcon);
		
		this.soundEffectsSlider = new SoundEffectsSlider(this, 690, 250, resources.optionsVolumeSlider, vboManager);
		scene.registerTouchArea(soundEffectsSlider); scene.attachChild(soundEffectsSlider);
		soundEffectsSlider.setScale( 0.15f); 
		
		// volume 0..10 maps to slider x 390..690
		soundEffectsSlider.setX(this.soundEffectVolumes[this.currentIndex]*30 + 390);
	}

	/**
	 * Volume 0..10 becomes 0.0..1.0, e.g. 7 gives 0.7. Zero never reaches setVolume(): it takes pause() in the
	 * first branch and does nothing in the second.
	 */
	final void applyMusicVolume() {
		// MusicSlider calls this on every move and on release, so it runs many times per drag and
		// reads musicVolumes at currentIndex each time.
		float vol = (musicVolumes[currentIndex]) / 10f;
		if(resources.soundNorteVioMusic.isPlaying()) {
			if(vol > 0) resources.soundNorteVioMusic.setVolume(vol);
			else resources.soundNorteVioMusic.pause();
		} else {
			if(vol > 0) {
				resources.soundNorteVioMusic.setVolume(vol);
				resources.soundNorteVioMusic.play();
			}
		}
	}
	private void setupMusic() {
		this.musicIcon = new Sprite(540, 180, resources.optionsVolumeSlider, vboManager); 
		scene.attachChild(musicIcon);
		
		this.musicSlider = new MusicSlider(this, 690, 180, resources.optionsVolumeSlider, vboManager);
		scene.registerTouchArea(musicSlider); scene.attachChild(musicSlider);
		musicSlider.setScale( 0.15f); 
		
		// This is the inverse of the slider math: saved volume 5 puts the knob at 5*30 + 390 =
		// 540, and the slider turns 540 back into 5.
		musicSlider.setX(this.musicVolumes[this.currentIndex]*30 + 390);
	}
	private void loadPreferences() {
		int savedMusic = 0; int savedSoundEffects = 0;
		// Each array holds 30 entries, so the player table must return at most 30 rows for the
		// loop below to fill them.
		notifyAllow = new String[30];
		googleSignedIn = new String[30]; emails = new String[30];
		soundEffectVolumes = new int[30]; musicVolumes = new int[30];
		menuLayer = new HUD(); 
		int rowCount = 0;
		String emailAtIndex = "";
		
		GameDataHelper dbHelper = new GameDataHelper(ResourceManager.getInstance().context);
		String currentPlayerNum = dbHelper.getCurrentPlayerNum();

		  // The do/while runs only when moveToFirst finds a row. With no rows, every array entry
		  // stays null or 0 and rowCount stays 0.
		  Cursor c = dbHelper.getPlayerInfoAll(); if (c.moveToFirst())  { do {
		  
		  
		  int columnIndex = c.getColumnIndex("playeremail");
		  emails[rowCount] = c.getString(columnIndex); //passing column name as the retrieval index 
		  
		  columnIndex = c.getColumnIndex("googlesignedin"); googleSignedIn[rowCount] =
		  c.getString(columnIndex); //passing column name as the retrieval index 
		  
		  columnIndex = c.getColumnIndex("notifyallow"); notifyAllow[rowCount] =
		  c.getString(columnIndex); //passing column name as the retrieval index 
		  
		  columnIndex = c.getColumnIndex("soundeffects"); soundEffectVolumes[rowCount] =
		  c.getInt(columnIndex); //passing column name as the retrieval index 
		  
		  columnIndex = c.getColumnIndex("musicsound"); musicVolumes[rowCount] =
		  c.getInt(columnIndex); //passing column name as the retrieval index 
		  
		  String playerNum = c.getString(c.getColumnIndex("playerNum"));
		  // Both values are parsed as integers, so a non-numeric one throws NumberFormatException.
		  // The matching row supplies the email, the saved volumes and loggedPlayerIndex. If no
		  // row matches, loggedPlayerIndex keeps its previous value and the shown volumes stay 0.
		  if(Integer.parseInt(currentPlayerNum) ==
		  Integer.parseInt(playerNum)) { emailAtIndex =
		  emails[rowCount]; loggedPlayerIndex = rowCount; 
		  savedSoundEffects = soundEffectVolumes[rowCount]; 
		  savedMusic = musicVolumes[rowCount]; }
		  
		  rowCount++; } 
		  while(c.moveToNext()); }
		  
		  // The local count shadows the field, so it is copied into the field here. currentIndex
		  // takes loggedPlayerIndex, which overrides the 0 that initScene assigned.
		  this.rowCount = rowCount; currentIndex = loggedPlayerIndex;
		  
		  c.close(); dbHelper.close();

		userInfoLabel = new Text(120, 380, resources.fontImpactGold, "User Email and preferences to use Card Cash: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		userInfoLabel.setAnchorCenter( 0, 0 ); userInfoLabel.setText("User Info"); menuLayer.attachChild(userInfoLabel);
		emailLabel = new Text(120, 340, resources.fontTitleImpact, "User Email and preferences to use Card Cash: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		// emailLabel is more than a display: the buttons and sliders read its text back as the key
		// for every database write.
		emailLabel.setAnchorCenter( 0, 0 ); emailLabel.setText(emailAtIndex); menuLayer.attachChild(emailLabel);
		headingLabel = new Text(120, 290, resources.fontImpactGold, "User Email and preferences to use Card Cash: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		headingLabel.setAnchorCenter( 0, 0 ); headingLabel.setText("Google Play Auto Sign in"); menuLayer.attachChild(headingLabel);
		
		soundEffectsLabel = new Text(120, 230, resources.fontImpactGold, "User Email and preferences to use Card Cash: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		soundEffectsLabel.setAnchorCenter( 0, 0 ); soundEffectsLabel.setText("Sound Effects"); menuLayer.attachChild(soundEffectsLabel);
		soundEffectsValueLabel = new Text(330, 230, resources.fontTitleImpact, "User Email and preferences to use Card Cash: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		soundEffectsValueLabel.setAnchorCenter( 0, 0 ); soundEffectsValueLabel.setText(new StringBuilder().append(savedSoundEffects).toString()); menuLayer.attachChild(soundEffectsValueLabel);

		musicLabel = new Text(120, 160, resources.fontImpactGold, "User Email and preferences to use Card Cash: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		musicLabel.setAnchorCenter( 0, 0 ); musicLabel.setText("Music Level"); menuLayer.attachChild(musicLabel);
		musicValueLabel = new Text(330, 160, resources.fontTitleImpact, "User Email and preferences to use Card Cash: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		musicValueLabel.setAnchorCenter( 0, 0 ); musicValueLabel.setText(new StringBuilder().append(savedMusic).toString()); menuLayer.attachChild(musicValueLabel);

		// headingLabel is reassigned here, so the field now refers to the Push Notifications
		// label. The Google heading stays attached to menuLayer with no field pointing at it.
		headingLabel = new Text(120, 100, resources.fontImpactGold, "User Email and preferences to use Card Cash: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
		headingLabel.setAnchorCenter( 0, 0 ); headingLabel.setText("Push Notifications"); menuLayer.attachChild(headingLabel);
		
		camera.setHUD(menuLayer);
	}

	@Override
	public void loadResources() {
		SceneManager.getInstance().optionsToMenu(engine);
	}

	@Override
	public SceneType buildScene() {
		return null;
	}
	/**
	 * Applies the same rule as applyNotifyState to googleSignedIn: "yes" dims the yes button, and
	 * anything else dims the no button.
	 */
	private void applyGoogleState(int index) {
		if(googleSignedIn[index].equals("yes")) {
			IEntityModifier alphaModifier = new AlphaModifier(0.05f, 1f, 0.5f); alphaModifier.setAutoUnregisterWhenFinished(true);
			this.googleYesButton.registerEntityModifier(alphaModifier);
			alphaModifier = new AlphaModifier(0.05f, 0.5f, 1f); alphaModifier.setAutoUnregisterWhenFinished(true);
			this.googleNoButton.registerEntityModifier(alphaModifier);
		} else {
			IEntityModifier alphaModifier = new AlphaModifier(0.05f, 1f, 0.5f); alphaModifier.setAutoUnregisterWhenFinished(true);
			this.googleNoButton.registerEntityModifier(alphaModifier);
			alphaModifier = new AlphaModifier(0.05f, 0.5f, 1f); alphaModifier.setAutoUnregisterWhenFinished(true);
			this.googleYesButton.registerEntityModifier(alphaModifier);
		}
	}
	@Override
	public void initScene() {
		// When Tapjoy has content ready for the placement, it is shown as the screen opens.
		if (ResourceManager.getInstance().tapjoyPlacement.isContentReady()) {
			ResourceManager.getInstance().tapjoyPlacement.showContent(); 
		}
		this.currentIndex = 0; // default player index
		// Order matters here. loadPreferences fills the arrays and creates emailLabel, setupScene
		// creates the scene the later steps attach to, and the slider and button steps read the
		// arrays at currentIndex.
		this.setupBackground();
		this.loadPreferences();
		this.setupScene();
		this.setupBackButton();
		this.setupSoundEffects();
		this.setupMusic();
		this.setupGoogleButtons();
		this.setupNotifyButtons();
		
	}
	
	@Override
	public void disposeScene() {
		// The HUD holding the labels is removed, and the camera is recentred at 400,240 with no
		// chase entity. Only then is the remaining teardown queued on the update thread through
		// OptionsSceneDisposeTask.
		camera.setHUD(null); camera.setCenter(400, 240); camera.setChaseEntity(null);
		ResourceManager.getInstance().engine.runOnUpdateThread(new OptionsSceneDisposeTask(this));
	}
}
