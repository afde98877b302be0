/*
 * Shows a level-select screen: a title banner, a grid of up to 24 level buttons built from the
 * current player's level rows, a slider that picks a page, and a Menu button. initScene must run
 * first. It reads the player, builds the title, the HUD and the child scene mainScene, then loads
 * the rows into levelNumbers and levelLockStates and fills the grid through populatePage.
 * SliderBar later writes selectedPage and levelOffset and calls populatePage again to show another
 * window of levels. disposeScene resets the camera and queues LevelSelectSceneDisposeTask on the
 * update thread.
 */
package app.game;

import android.database.Cursor;
import com.velsatra.BaseScene;
import com.velsatra.SceneManager;
import com.velsatra.SceneType;
import app.gamedata.GameDataHelper;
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

public class LevelSelectScene extends BaseScene implements IOnSceneTouchListener {

Sprite titleBanner;

Sprite sliderBar;

Sprite sliderPanel;

Sprite backButton;

/**
 * Count of filled entries in levelNumbers and levelLockStates; loadLevelList leaves it at 1 or
 * more.
 */
int levelCount;

Text[] levelLabels;

Sprite[] levelButtons;

/**
 * Index into levelNumbers of the next level populatePage places; each placed button advances it,
 * so after a fill it points past the last shown level.
 */
int levelOffset;

int[] levelIds;

private String profileName;

HUD hudLayer;

Text pageNumberText;

Scene mainScene;

/**
 * SliderBar reads this to turn the slider position into a page number.
 */
int pageCount;

/**
 * 1-based page shown in pageNumberText.
 */
int selectedPage;

private String[] levelNumbers;

private String[] levelLockStates;

/*
 * CORE METHODS
 */

private void buildTitle() {
	final LevelSelectBackground background = new LevelSelectBackground(this, 400, 240, 
			resources.chooseBackground, vboManager);
	attachChild(background);
	
	titleBanner = new Sprite(400, 440, resources.chooseSelectLevel, vboManager);
	titleBanner.setScale(0.8f);
	attachChild(titleBanner);
	
	// In AndEngine the initial string sets how many characters this Text can hold, so the long
	// string leaves room and setText then puts in the real label.
	final Text labelText = new Text(70, 10, resources.fontTitleImpact, "Score for me You Have: 0123456789", new TextOptions(
			HorizontalAlign.RIGHT), vboManager);
	labelText.setAnchorCenter(0, 0);
	labelText.setScale(1.3f);
	labelText.setText("Choose a Level");
	titleBanner.attachChild(labelText);
}

private void buildPlaceholder() {
	// do nothing
}

private void buildSliderPanel() {
	sliderPanel = new Sprite(400, 100, resources.chooseVolumeSlider, vboManager);
	mainScene.attachChild(sliderPanel);
	sliderPanel.setScale(2.5f);
	
	sliderBar = new SliderBar(this, 70, 100, resources.chooseVolumeSlider, vboManager);
	mainScene.registerTouchArea(sliderBar);
	mainScene.attachChild(sliderBar);
	sliderBar.setScale(0.2f);
	
	pageNumberText = new Text(100, 90, resources.fontExoBlackOutline, "Card Cash: 0123456789", 
			new TextOptions(AutoWrap.WORDS, 100, HorizontalAlign.CENTER), vboManager);
	pageNumberText.setAnchorCenter(0, 0);
	pageNumberText.setText("1");
	pageNumberText.setScale(2.0f);
	sliderBar.attachChild(pageNumberText);
	
	backButton = new LevelSelectBackButton(this, 730, 420, resources.chooseVolumeSlider, vboManager);
	mainScene.registerTouchArea(backButton);
	mainScene.attachChild(backButton);
	backButton.setScale(0.3f);
	
	final Text buttonText = new Text(110, 110, resources.fontExoBlackOutline, "Score for me You Won!: 0123456789", 
			new TextOptions(HorizontalAlign.RIGHT), vboManager);
	buttonText.setAnchorCenter(0, 0);
	buttonText.setText("Menu");
	buttonText.setScale(1.4f);
	backButton.attachChild(buttonText);
}

private void createScene() {
	mainScene = new Scene();
	mainScene.setPosition(0, 0);
	buildPlaceholder();
	buildSliderPanel();
	// Binding keeps delivering move and up events to the area that took ACTION_DOWN, so a slider
	// drag keeps working when the finger leaves the bar.
	mainScene.setTouchAreaBindingOnActionDownEnabled(true);
	this.mainScene.setTouchAreaBindingOnActionMoveEnabled(true);
	// With the child scene's background off, the background attached to this scene stays visible
	// behind the grid.
	this.mainScene.setBackgroundEnabled(false);
	
	this.mainScene.setOnSceneTouchListener(this);
	setChildScene(mainScene);
}

private void initProfile() {
	final GameDataHelper dbHelper = new GameDataHelper(
			ResourceManager.getInstance().context);
	// initScene replaces this value once the level count is known.
	pageCount = dbHelper.getNextLevelNumber(profileName);
	dbHelper.close();
	selectedPage = 1;
	hudLayer = new HUD();
	this.camera.setHUD(hudLayer);
}

private void loadLevelList() {
	// The grid has 24 slots, while the number and lock arrays hold up to 800 cursor rows.
	levelButtons = new Sprite[24];
	levelLabels = new Text[24];
	levelIds = new int[24];
	levelNumbers = new String[800];
	levelLockStates = new String[800];
	final GameDataHelper dbHelper = new GameDataHelper(
			ResourceManager.getInstance().context);
	final Cursor dbCursor = dbHelper.getLevelRows(profileName);
	int dbIndex = 0;
	// With no rows, one entry is made: level "1" with lock state "0", which populatePage shows as
	// a NoStarLevelButton.
	if (dbCursor.moveToFirst()) {
		do {
			levelNumbers[dbIndex] = dbCursor.getString(dbCursor.getColumnIndex("levelNum"));
			levelLockStates[dbIndex] = dbCursor.getString(dbCursor.getColumnIndex("levelLocked"));
			dbIndex++;
		} while (dbCursor.moveToNext());

	} else {
		levelNumbers[0] = "1";
		levelLockStates[0] = "0";
		dbIndex++;
	}
	levelCount = dbIndex;
	dbCursor.close();
	dbHelper.close();
	levelOffset = 0;
	populatePage();
}

/**
 * Lays out buttons from levelOffset in rows of 8, starting at x 70, y 350, stepping x by 80. For
 * example, slot 7 lands at x 630, then x resets to 70 and y drops to 265 for slot 8. Slots past
 * levelCount are only cleared.
 */
final void populatePage() {
	int levelSquareX = 70;
	int levelSquareY = 350;
	int i;
	for (i = 0; i < 24; i++) {
		// Each old button in the slot goes through mainScene.unregisterTouchArea and detachSelf() before the slot is
		// refilled.
		if (levelButtons[i] != null) {
			mainScene.unregisterTouchArea(levelButtons[i]);
			levelButtons[i].detachSelf();
		}
		if (levelOffset < levelCount) {
			levelIds[i] = Integer.parseInt(levelNumbers[levelOffset]);
			// parseInt needs numeric strings here, or it throws NumberFormatException; values 1 to
			// 3 pick a star button and anything else gets NoStarLevelButton.
			switch (Integer.parseInt(levelLockStates[levelOffset])) {
			case 1:
				levelButtons[i] = new OneStarLevelButton(this, levelSquareX, 
						levelSquareY, resources.chooseLevel1Stars, vboManager, i);
				break;
			case 2:
				levelButtons[i] = new TwoStarLevelButton(this, levelSquareX, 
						levelSquareY, resources.chooseLevel2Stars, vboManager, i);
				break;
			case 3:
				levelButtons[i] = new ThreeStarLevelButton(this, levelSquareX,
						levelSquareY, resources.chooseLevel3Stars, vboManager, i);
				break;
			default:
				levelButtons[i] = new NoStarLevelButton(this, levelSquareX, 
						levelSquareY, resources.chooseLevel0Stars, vboManager, i);
			}

			levelSquareX += 80;

			// start a new row after the 8th and 16th button
			switch (i)
			{
			case 7:
			case 15:
				levelSquareX = 70;
				levelSquareY -= 85;
			}
			levelButtons[i].setScale(0.9f);
			mainScene.registerTouchArea(levelButtons[i]);
			mainScene.attachChild(levelButtons[i]);
			int offset = 0;
			// The label's x inside the button depends on the row index, not on the level number:
			// index 5 gives 31, index 50 gives 22, and index 120 gives 8.
			if (levelOffset < 9) {
				offset = 31;
			} else if (levelOffset < 99) {
				offset = 22;
			} else {
				offset = 8;
			}
			levelLabels[i] = new Text(offset, 35, resources.fontWhite36, "Score for me You Won!: 0123456789", 
					new TextOptions(HorizontalAlign.RIGHT), vboManager);
			levelLabels[i].setAnchorCenter(0, 0);
			levelLabels[i].setText(levelNumbers[levelOffset]);
			levelLabels[i].setScale(1.1f);
			levelButtons[i].attachChild(levelLabels[i]);
			levelOffset++;
		}
	}
}

@Override
public void initScene() {
	buildTitle();
	final GameDataHelper dbHelper = new GameDataHelper(
			ResourceManager.getInstance().context);
	profileName = dbHelper.getCurrentPlayerNum();
	dbHelper.close();
	initProfile();
	createScene();
	loadLevelList();
	// Pages step by 21 levels: with 50 levels this gives 50 / 21 + 1 = 3.
	pageCount = levelCount / 21 + 1;
}

/*
 * SCENE TOUCH
 */

@Override
public boolean onSceneTouchEvent(final Scene scene, final TouchEvent tEvent) {
	// Returning false leaves scene touches unconsumed; input reaches the slider, back and level
	// buttons through their registered touch areas.
	return false;
}

/*
 * BASE METHODS
 */

@Override
public void loadResources() {
	// Only hands the engine to SceneManager.levelSelectToMenu; nothing is loaded here.
	SceneManager.getInstance().levelSelectToMenu(engine);
}

@Override
public SceneType buildScene() {
	// Returns no scene type; the scene is built in initScene.
	return null;
}

@Override
public void disposeScene() {
	// Clearing the HUD and chase entity and recentring at 400, 240 returns the camera to its
	// default view before teardown.
	this.camera.setHUD(null);
	this.camera.setCenter(400.0f, 240.0f);
	this.camera.setChaseEntity(null);
	// Teardown of the HUD and mainScene runs later in LevelSelectSceneDisposeTask, handed to engine.runOnUpdateThread.
	ResourceManager.getInstance().engine.runOnUpdateThread(new LevelSelectSceneDisposeTask(this));
}
}
