package app.game;

import android.database.Cursor;
import app.gamedata.GameDataHelper;
import nortevio.resources.ResourceManager;
import com.velsatra.BaseScene;
import com.velsatra.SceneManager;
import com.velsatra.SceneType;

/**
 * Shows the current player's totals and per-level rows, plus buttons for the leaderboard views.
 */
public class HighScoresScene extends BaseScene
  implements org.andengine.c.d.c_2
{
  int rowCount;
  private org.andengine.c.d.e scene;
  org.andengine.c.f.a_2 homeButton;
  org.andengine.c.f.a_2 topHighScoresButton;
  org.andengine.c.f.a_2 leaderboardButton;
  org.andengine.c.f.a_2 topStarsButton;
  org.andengine.c.f.a_2 leaderboardPanel;
  org.andengine.c.g.b_2 rankLabel;
  org.andengine.c.f.a_2 multiplayerWinsButton;
  org.andengine.c.f.a_2 topLevelsButton;
  String multiplayerWins;
  private String[] levelNumbers;
  private String[] levelScores;
  private org.andengine.b.a.a.a_2 statsPanel;
  private org.andengine.c.g.b_2 scoreText;
  private org.andengine.c.g.b_2 topLevelText;
  private org.andengine.c.g.b_2 starsText;
  int pendingCount;
  private String profileName;

  private void addHomeButton()
  {
    homeButton = new org.andengine.c.f.a_2(textureManager.j(), textureManager.k(), resources.menuLeaderboard, vboManager);
    scene.d(homeButton);
  }

  private void addLeaderboardPanel()
  {
    leaderboardPanel = new org.andengine.c.f.a_2(textureManager.j(), textureManager.k(), resources.menuInfoPanel, vboManager);
    scene.d(leaderboardPanel);
    leaderboardPanel.e(0.9F);
    // The placeholder string is longer than the label set below, so the label fits in the text
    // built from it.
    rankLabel = new org.andengine.c.g.b_2(250.0F, 480.0F, resources.fontTitleImpact, "Score for me You Have: 0123456789", new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), vboManager);
    rankLabel.i(0.0F, 0.0F);
    rankLabel.a("Leader Boards");
    leaderboardPanel.d(rankLabel);

    /* Leaderboard button */
    leaderboardButton = new PressScaleButton(this, 300.0F + textureManager.j(), 430.0F, resources.menuCloseMenu, vboManager);
    scene.a((org.andengine.c.d.d_2) leaderboardButton);
    scene.d(leaderboardButton);
    leaderboardButton.e(1.0F);

    /* Top High Scores button */
    topHighScoresButton = new GamesAchievementButton1(this, 200.0F + textureManager.j(), 290.0F, resources.chipBackground, vboManager);
    scene.a((org.andengine.c.d.d_2) topHighScoresButton);
    scene.d(topHighScoresButton);
    topHighScoresButton.e(0.4F);

    // Each caption is attached to its button, not to the scene, so it is positioned relative to
    // that button.
    org.andengine.c.g.b_2 topScoresText = new org.andengine.c.g.b_2(120.0F, 80.0F, resources.fontExoBlackOutline, "Score for me You Won!: 0123456789", new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS, 220.0F, org.andengine.e.a.a.a_2.CENTER), vboManager);
    topScoresText.i(0.0F, 0.0F);
    topScoresText.a("Top High Scores");
    topScoresText.e(0.8F);
    topHighScoresButton.d(topScoresText);

    /* Top High Stars button */
    topStarsButton = new GamesAchievementButton2(this, textureManager.j() - 200.0F, 290.0F, resources.chipBackground, vboManager);
    scene.a((org.andengine.c.d.d_2) topStarsButton);
    scene.d(topStarsButton);
    topStarsButton.e(0.4F);

    org.andengine.c.g.b_2 topStarsText = new org.andengine.c.g.b_2(120.0F, 80.0F, resources.fontExoBlackOutline, "Score for me You Won!: 0123456789", new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS, 220.0F, org.andengine.e.a.a.a_2.CENTER), vboManager);
    topStarsText.i(0.0F, 0.0F);
    topStarsText.a("Top High Stars");
    topStarsText.e(0.8F);
    topStarsButton.d(topStarsText);

    /* Multiplayer Wins button */
    multiplayerWinsButton = new GamesAchievementButton3(this, textureManager.j(), 290.0F, resources.blueChipPoker, vboManager);
    scene.a((org.andengine.c.d.d_2) multiplayerWinsButton);
    scene.d(multiplayerWinsButton);
    multiplayerWinsButton.e(0.4F);

    org.andengine.c.g.b_2 multiplayText = new org.andengine.c.g.b_2(135.0F, 80.0F, resources.fontExoBlue, "Score for me You Won!: 0123456789", new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS, 150.0F, org.andengine.e.a.a.a_2.CENTER), vboManager);
    multiplayText.i(0.0F, 0.0F);
    multiplayText.a("Multiplay Wins");
    multiplayText.e(0.8F);
    multiplayerWinsButton.d(multiplayText);

    /* Top Levels button */
    topLevelsButton = new GamesAchievementButton4(this, textureManager.j(), 110.0F, resources.orangeChipPoker, vboManager);
    scene.a((org.andengine.c.d.d_2) topLevelsButton);
    scene.d(topLevelsButton);
    topLevelsButton.e(0.4F);

    org.andengine.c.g.b_2 topLevelsText = new org.andengine.c.g.b_2(135.0F, 90.0F, resources.fontExoOrange, "Score for me You Won!: 0123456789", new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS, 150.0F, org.andengine.e.a.a.a_2.CENTER), vboManager);
    topLevelsText.i(0.0F, 0.0F);
    topLevelsText.a("Top Levels");
    topLevelsText.e(0.9F);
    topLevelsButton.d(topLevelsText);
  }

  private void addHeader()
  {
    d(new FlushingSprite(this ,400.0F,240.0F, resources.menuBackground, vboManager));
  }

  private void loadStats()
  {
    // Both counters reset on every load.
    rowCount = 0;
    pendingCount = 0;
    // Room for 800 level rows. rowIndex counts up from 0, one entry per cursor row.
    levelNumbers = new String[800];
    levelScores = new String[800];
    statsPanel = new org.andengine.b.a.a.a_2();
    GameDataHelper dataHelper = new GameDataHelper(ResourceManager.getInstance().context);
    String topLevel = Integer.toString(dataHelper.getNextLevelForPlayer(profileName));
    String score = dataHelper.getTotalScore(profileName);
    String stars = dataHelper.getTotalLocked(profileName);
    Cursor playerCursor = dataHelper.loadPlayerInfo(profileName);
    multiplayerWins = playerCursor.getString(playerCursor.getColumnIndex("multlevelwins"));
    // The cursor and helper close before any text is built. Only the strings read above are used
    // afterwards.
    playerCursor.close();
    dataHelper.close();
    // The text positions are offsets from textureManager j and k, so all four labels move
    // together.
    scoreText = new org.andengine.c.g.b_2(textureManager.j() + 150.0F, 120.0F + textureManager.k(), resources.fontTitleImpact, "Total Points: 12346789", new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS, 150.0F, org.andengine.e.a.a.a_2.CENTER), vboManager);
    scoreText.i(0.0F, 0.0F);
    scoreText.e(0.7F);
    scoreText.a("Score: " + score);
    statsPanel.d(scoreText);
    topLevelText = new org.andengine.c.g.b_2(textureManager.j() - 95.0F, textureManager.k() - 60.0F, resources.fontTitleImpact, "Total Points: 12346789", new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS, 300.0F, org.andengine.e.a.a.a_2.CENTER), vboManager);
    topLevelText.i(0.0F, 0.0F);
    topLevelText.e(0.7F);
    topLevelText.a("Top Level: " + topLevel);
    statsPanel.d(topLevelText);
    dataHelper.close();
    starsText = new org.andengine.c.g.b_2(textureManager.j() - 240.0F, 120.0F + textureManager.k(), resources.fontTitleImpact, "Total Points: 12346789", new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS, 120.0F, org.andengine.e.a.a.a_2.CENTER), vboManager);
    starsText.i(0.0F, 0.0F);
    starsText.e(0.7F);
    starsText.a("Stars: " + stars);
    statsPanel.d(starsText);
    org.andengine.c.g.b_2 multiWinsText = new org.andengine.c.g.b_2(textureManager.j() - 50.0F, 120.0F + textureManager.k(), resources.fontTitleImpact, "Total Points: 12346789", new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS, 150.0F, org.andengine.e.a.a.a_2.CENTER), vboManager);
    multiWinsText.i(0.0F, 0.0F);
    multiWinsText.e(0.7F);
    multiWinsText.a("MultiPlayer Wins: " + multiplayerWins);
    statsPanel.d(multiWinsText);
    // A second GameDataHelper serves the level rows and closes after its cursor.
    GameDataHelper levelHelper = new GameDataHelper(ResourceManager.getInstance().context);
    Cursor levelCursor = levelHelper.getLevelRows(profileName);
    int rowIndex = 0;
    // An empty cursor skips the loop and leaves rowCount at 0.
    if (levelCursor.moveToFirst())
      do
      {
        String levelNumber = levelCursor.getString(levelCursor.getColumnIndex("levelNum"));
        levelNumbers[rowIndex] = levelNumber;
        int columnIndex = levelCursor.getColumnIndex("levelScore");
        levelScores[rowIndex] = levelCursor.getString(columnIndex);
        rowIndex++;
      }
    while (levelCursor.moveToNext());
    // rowCount equals the number of rows copied. For example, 3 rows fill indices 0 to 2 and set
    // rowCount to 3.
    rowCount = rowIndex;
    levelCursor.close();
    levelHelper.close();
    // statsPanel is handed over only after all four texts are attached.
    textureManager.a(statsPanel);
  }

  @Override
  public void initScene()
  {
    // profileName is read before loadStats, because every query in loadStats is keyed by it.
    scene = new org.andengine.c.d.e();
    scene.b(0.0F, 0.0F);
    addHeader();
    GameDataHelper dataHelper = new GameDataHelper(ResourceManager.getInstance().context);
    profileName = dataHelper.getCurrentPlayerNum();
    dataHelper.close();
    loadStats();
    addHomeButton();
    addLeaderboardPanel();
    scene.c(false);
    scene.a((org.andengine.c.d.c_2) this);
    a(scene);
  }

  /**
   * Returns false for every scene touch, so this listener consumes none.
   */
  @Override
  public boolean a(org.andengine.c.d.e touchedScene, org.andengine.input.a.a_2 touchEvent)
  {
    return false;
  }

  @Override
  public void loadResources()
  {
    SceneManager.getInstance().toRestart(engine);
  }

  @Override
  public SceneType buildScene()
  {
    // Returns null and builds nothing.
    return null;
  }

  @Override
  public void disposeScene() {
    // Passes null to textureManager.a and resets it to 400, 240, matching the header position in
    // addHeader, before calling s, C and r on the scene.
    textureManager.a((org.andengine.b.a.a.a_2)null);
    textureManager.a(400f,240f);
    textureManager.a((org.andengine.c.c_2)null);
    scene.s();
    scene.C();
    scene.r();
  }
}
