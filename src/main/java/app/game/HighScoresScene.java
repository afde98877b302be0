/*
 * Builds a leaderboard screen for the current player. initScene reads the player number, then
 * loadStats pulls totals, the next level, multiplayer wins and per-level rows from GameDataHelper,
 * and shows the totals on a HUD set on the camera. A child Scene then gets the leaderboard image,
 * a scaled info panel and five touchable buttons, each a Sprite subclass given this scene as its
 * owner. disposeScene undoes the camera changes and tears the child scene down.
 */
package app.game;

import android.database.Cursor;
import app.gamedata.GameDataHelper;
import nortevio.resources.ResourceManager;
import com.velsatra.BaseScene;
import com.velsatra.SceneManager;
import com.velsatra.SceneType;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.align.HorizontalAlign;

public class HighScoresScene extends BaseScene
  implements IOnSceneTouchListener
{
  /**
   * Number of entries filled in levelNumbers and levelScores by the last loadStats call; zero when
   * the player has no level rows.
   */
  int rowCount;
  /**
   * Child scene holding the panel and buttons. Touch areas are registered on it, not on this
   * scene, so disposeScene clears them there.
   */
  private Scene scene;
  Sprite leaderboardImage;
  Sprite topHighScoresButton;
  Sprite closeButton;
  Sprite topStarsButton;
  Sprite leaderboardPanel;
  Text titleLabel;
  Sprite multiplayerWinsButton;
  Sprite topLevelsButton;
  /**
   * Raw multlevelwins column value as a string, shown unparsed in the stats HUD.
   */
  String multiplayerWins;
  /**
   * Parallel arrays read by index 0 to rowCount-1: levelNumbers[i] and levelScores[i] come from
   * the same cursor row.
   */
  private String[] levelNumbers;
  private String[] levelScores;
  /**
   * HUD created on each loadStats call and handed to the camera, so the totals stay fixed on
   * screen instead of moving with the scene.
   */
  private HUD statsPanel;
  private Text scoreText;
  private Text topLevelText;
  private Text starsText;
  int pendingCount;
  /**
   * Player key from getCurrentPlayerNum. Every GameDataHelper query in loadStats is filtered by
   * it, so it must be set before loadStats runs.
   */
  private String profileName;

  private void addLeaderboardImage()
  {
    leaderboardImage = new Sprite(camera.getCenterX(), camera.getCenterY(), resources.menuLeaderboard, vboManager);
    scene.attachChild(leaderboardImage);
  }

  private void addLeaderboardPanel()
  {
    leaderboardPanel = new Sprite(camera.getCenterX(), camera.getCenterY(), resources.menuInfoPanel, vboManager);
    scene.attachChild(leaderboardPanel);
    leaderboardPanel.setScale(0.9F);
    // The long placeholder string sizes the Text's character buffer. setText then shows a shorter
    // title, which must fit within that length.
    titleLabel = new Text(250.0F, 480.0F, resources.fontTitleImpact, "Score for me You Have: 0123456789", new TextOptions(HorizontalAlign.RIGHT), vboManager);
    titleLabel.setAnchorCenter(0.0F, 0.0F);
    titleLabel.setText("Leader Boards");
    leaderboardPanel.attachChild(titleLabel);

    /* Close button */
    closeButton = new CloseHighScoresButton(this, 300.0F + camera.getCenterX(), 430.0F, resources.menuCloseMenu, vboManager);
    scene.registerTouchArea(closeButton);
    scene.attachChild(closeButton);
    closeButton.setScale(1.0F);

    /* Top High Scores button */
    topHighScoresButton = new TopScoresLeaderboardButton(this, 200.0F + camera.getCenterX(), 290.0F, resources.chipPoker, vboManager);
    scene.registerTouchArea(topHighScoresButton);
    scene.attachChild(topHighScoresButton);
    topHighScoresButton.setScale(0.4F);

    // Labels are attached to their button, so the 120, 80 position is relative to the button and
    // the label scales with it.
    Text topScoresText = new Text(120.0F, 80.0F, resources.fontExoBlackOutline, "Score for me You Won!: 0123456789", new TextOptions(AutoWrap.WORDS, 220.0F, HorizontalAlign.CENTER), vboManager);
    topScoresText.setAnchorCenter(0.0F, 0.0F);
    topScoresText.setText("Top High Scores");
    topScoresText.setScale(0.8F);
    topHighScoresButton.attachChild(topScoresText);

    /* Top High Stars button */
    topStarsButton = new TopStarsLeaderboardButton(this, camera.getCenterX() - 200.0F, 290.0F, resources.chipPoker, vboManager);
    scene.registerTouchArea(topStarsButton);
    scene.attachChild(topStarsButton);
    topStarsButton.setScale(0.4F);

    Text topStarsText = new Text(120.0F, 80.0F, resources.fontExoBlackOutline, "Score for me You Won!: 0123456789", new TextOptions(AutoWrap.WORDS, 220.0F, HorizontalAlign.CENTER), vboManager);
    topStarsText.setAnchorCenter(0.0F, 0.0F);
    topStarsText.setText("Top High Stars");
    topStarsText.setScale(0.8F);
    topStarsButton.attachChild(topStarsText);

    /* Multiplayer Wins button */
    multiplayerWinsButton = new MultiplayerWinsLeaderboardButton(this, camera.getCenterX(), 290.0F, resources.blueChipPoker, vboManager);
    scene.registerTouchArea(multiplayerWinsButton);
    scene.attachChild(multiplayerWinsButton);
    multiplayerWinsButton.setScale(0.4F);

    Text multiplayText = new Text(135.0F, 80.0F, resources.fontExoBlue, "Score for me You Won!: 0123456789", new TextOptions(AutoWrap.WORDS, 150.0F, HorizontalAlign.CENTER), vboManager);
    multiplayText.setAnchorCenter(0.0F, 0.0F);
    multiplayText.setText("Multiplay Wins");
    multiplayText.setScale(0.8F);
    multiplayerWinsButton.attachChild(multiplayText);

    /* Top Levels button */
    topLevelsButton = new TopLevelsLeaderboardButton(this, camera.getCenterX(), 110.0F, resources.orangeChipPoker, vboManager);
    scene.registerTouchArea(topLevelsButton);
    scene.attachChild(topLevelsButton);
    topLevelsButton.setScale(0.4F);

    Text topLevelsText = new Text(135.0F, 90.0F, resources.fontExoOrange, "Score for me You Won!: 0123456789", new TextOptions(AutoWrap.WORDS, 150.0F, HorizontalAlign.CENTER), vboManager);
    topLevelsText.setAnchorCenter(0.0F, 0.0F);
    topLevelsText.setText("Top Levels");
    topLevelsText.setScale(0.9F);
    topLevelsButton.attachChild(topLevelsText);
  }

  private void addBackground()
  {
    // The background goes on this scene, not the child scene, centred at 400, 240, the same point
    // disposeScene recentres the camera on.
    attachChild(new HighScoresBackground(this ,400.0F,240.0F, resources.menuBackground, vboManager));
  }

  private void loadStats()
  {
    // Counters are reset and the arrays reallocated on each call, so a second loadStats replaces
    // earlier rows instead of appending.
    rowCount = 0;
    pendingCount = 0;
    levelNumbers = new String[800];
    levelScores = new String[800];
    statsPanel = new HUD();
    GameDataHelper dataHelper = new GameDataHelper(ResourceManager.getInstance().context);
    String topLevel = Integer.toString(dataHelper.getNextLevelForPlayer(profileName));
    String score = dataHelper.getTotalScore(profileName);
    String stars = dataHelper.getTotalStars(profileName);
    Cursor playerCursor = dataHelper.loadPlayerInfo(profileName);
    // getString is called on the player cursor directly, with no move, so loadPlayerInfo must
    // return it already positioned on the player's row.
    multiplayerWins = playerCursor.getString(playerCursor.getColumnIndex("multlevelwins"));
    playerCursor.close();
    dataHelper.close();
    // The text positions are offsets from camera.getCenterX() and getCenterY(), so all four labels move
    // together.
    scoreText = new Text(camera.getCenterX() + 150.0F, 120.0F + camera.getCenterY(), resources.fontTitleImpact, "Total Points: 12346789", new TextOptions(AutoWrap.WORDS, 150.0F, HorizontalAlign.CENTER), vboManager);
    scoreText.setAnchorCenter(0.0F, 0.0F);
    scoreText.setScale(0.7F);
    scoreText.setText("Score: " + score);
    statsPanel.attachChild(scoreText);
    topLevelText = new Text(camera.getCenterX() - 95.0F, camera.getCenterY() - 60.0F, resources.fontTitleImpact, "Total Points: 12346789", new TextOptions(AutoWrap.WORDS, 300.0F, HorizontalAlign.CENTER), vboManager);
    topLevelText.setAnchorCenter(0.0F, 0.0F);
    topLevelText.setScale(0.7F);
    topLevelText.setText("Top Level: " + topLevel);
    statsPanel.attachChild(topLevelText);
    dataHelper.close();
    starsText = new Text(camera.getCenterX() - 240.0F, 120.0F + camera.getCenterY(), resources.fontTitleImpact, "Total Points: 12346789", new TextOptions(AutoWrap.WORDS, 120.0F, HorizontalAlign.CENTER), vboManager);
    starsText.setAnchorCenter(0.0F, 0.0F);
    starsText.setScale(0.7F);
    starsText.setText("Stars: " + stars);
    statsPanel.attachChild(starsText);
    Text multiWinsText = new Text(camera.getCenterX() - 50.0F, 120.0F + camera.getCenterY(), resources.fontTitleImpact, "Total Points: 12346789", new TextOptions(AutoWrap.WORDS, 150.0F, HorizontalAlign.CENTER), vboManager);
    multiWinsText.setAnchorCenter(0.0F, 0.0F);
    multiWinsText.setScale(0.7F);
    multiWinsText.setText("MultiPlayer Wins: " + multiplayerWins);
    statsPanel.attachChild(multiWinsText);
    GameDataHelper levelHelper = new GameDataHelper(ResourceManager.getInstance().context);
    Cursor levelCursor = levelHelper.getLevelRows(profileName);
    // Rows are copied in cursor order. moveToFirst returns false on an empty result, which leaves
    // rowCount at 0.
    int rowIndex = 0;
    if (levelCursor.moveToFirst())
      do
      {
        levelNumbers[rowIndex] = levelCursor.getString(levelCursor.getColumnIndex("levelNum"));
        levelScores[rowIndex] = levelCursor.getString(levelCursor.getColumnIndex("levelScore"));
        rowIndex++;
      }
    while (levelCursor.moveToNext());
    rowCount = rowIndex;
    levelCursor.close();
    levelHelper.close();
    // Setting the HUD here shows the stats as soon as the scene loads; disposeScene clears it with
    // setHUD(null).
    camera.setHUD(statsPanel);
  }

  @Override
  public void initScene()
  {
    // Order matters: profileName must be read before loadStats. The background goes on this scene,
    // and the panel goes on the child scene, which is set last.
    scene = new Scene();
    scene.setPosition(0.0F, 0.0F);
    addBackground();
    GameDataHelper dataHelper = new GameDataHelper(ResourceManager.getInstance().context);
    profileName = dataHelper.getCurrentPlayerNum();
    dataHelper.close();
    loadStats();
    addLeaderboardImage();
    addLeaderboardPanel();
    // The child scene draws no background of its own, so the background attached to this scene
    // stays visible beneath it.
    scene.setBackgroundEnabled(false);
    scene.setOnSceneTouchListener(this);
    setChildScene(scene);
  }

  @Override
  public boolean onSceneTouchEvent(Scene touchedScene, TouchEvent touchEvent)
  {
    // Returning false reports scene-level touches as unhandled. The buttons handle their own
    // touches through their registered touch areas.
    return false;
  }

  @Override
  public void loadResources()
  {
    // Delegates to SceneManager.highScoresToMenu with the engine; this is the only work the method
    // does.
    SceneManager.getInstance().highScoresToMenu(engine);
  }

  @Override
  public SceneType buildScene()
  {
    return null;
  }

  @Override
  public void disposeScene() {
    // Passes null to camera.setHUD and setChaseEntity and centres it at 400, 240, matching the background position in
    // addBackground, before calling clearTouchAreas, dispose and detachSelf on the scene.
    camera.setHUD(null);
    camera.setCenter(400f,240f);
    camera.setChaseEntity(null);
    // Touch areas are cleared before dispose, so no button stays registered on a disposed scene.
    scene.clearTouchAreas();
    scene.dispose();
    scene.detachSelf();
  }
}
