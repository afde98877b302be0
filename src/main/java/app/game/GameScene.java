/*
 * Runs one level, from its file to the result panel. initScene reads the player and level data,
 * builds the HUD and the board, registers the countdown, centre-card and computer timers, then
 * calls resetRound and startLevel. From there the timer listeners, the hand and button sprites and
 * the delayed handlers drive play by calling back into the package-private methods and fields
 * here. Anything that must happen later goes through after(), a DelayModifier on the board scene,
 * and gamePhase 1 gates scoring, wins and losses. Player data, levels and powers are read and
 * written through GameDataHelper.
 */
package app.game;

import android.database.Cursor;

import app.gamedata.GameDataHelper;
import cards.CardHandScorer;
import cards.InventoryListener;
import cards.PlayerProfile;
import cards.ProductListener;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.velsatra.BaseScene;
import com.velsatra.SceneManager;
import com.velsatra.SceneType;
import nortevio.resources.ResourceManager;

import java.util.ArrayList;
import java.util.Random;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.modifier.ColorParticleModifier;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.level.simple.SimpleLevelLoader;
import org.andengine.util.modifier.IModifier;

/**
 * The single-player level against the computer. The level's values come from cardlevel/<n>.lvl
 * through LevelXmlHandler; the player taps hand cards onto the centre cards, plays combos and uses
 * the four powers, while the computer sends its own cards and may attack. The level is won at the
 * required score and lost when the seconds run out or the computer reaches the score first.
 * Card values run 1..54 (53/54 jokers); 65 marks an empty slot.
 */
public class GameScene extends BaseScene {
	// ***** board *****
	Scene scene;
	/**
	 * The camera's HUD. Texts, popups, panels and dialogs live here, and their touch areas are
	 * registered on it separately from the board scene.
	 */
	HUD overlayScene;
	/**
	 * Deals decks, compares two cards and finds pairs, triples, straights and flushes in a hand.
	 */
	CardHandScorer scorer;
	/** The current player's number, the key of every GameDataHelper call. */
	String saveKey;
	/** The level number, from the currentlevel table. */
	int currentLevel;
	/** 1 while the level is played, 0 before and after. */
	int gamePhase;
	int topOffset;
	/**
	 * 0.0 to 1.0: the stored 0 to 10 divided by 10, so a stored 7 gives 0.7. Each sound is played
	 * only while this is above 0.
	 */
	float soundVolume;
	/**
	 * Set by disposeScene; processPowerUpdates stops rescheduling itself once it is true.
	 */
	private boolean disposed;

	// ***** level file (LevelXmlHandler); base* values are the level's own, the others the working copies *****
	/** The computer's point multiplier. */
	int computerPointMultiplier;
	/** Cards the computer may send per turn. */
	int computerCardsPerTurn;
	/** The computer's hand size, at most 5. */
	int computerHandSize;
	/**
	 * Level value that applyDifficulty scales into cardTravelTime.
	 */
	float baseCardTravelTime;
	/** Seconds a computer card takes to reach the centre. */
	float cardTravelTime;
	/** Computer ticks between two computer turns. */
	int computerTurnTicks;
	/**
	 * startLevel copies it into computerTickSeconds, which createTimers uses as computerTimer's
	 * interval.
	 */
	float baseComputerTickSeconds;
	/** Seconds per computer tick. */
	float computerTickSeconds;
	int cardGenerateTicks;
	int cardGenerateRandomTicks;
	/**
	 * dealCenterCard keeps a centre card for cardStaySeconds plus 0 to cardStayRandomSeconds - 1
	 * more. The random part must be above 0, since Random.nextInt rejects a bound of 0.
	 */
	int cardStaySeconds;
	int cardStayRandomSeconds;
	/** The score the level requires. */
	int requiredScore;
	String objectiveTitle;
	String objectiveSubtitle;
	String objectiveSubSubtitle;
	/** leveltype, see applyStateFlags. */
	int levelType;
	/** Seconds left; -1 stops the countdown. */
	int remainingSeconds;
	/**
	 * startLevel adds extraSeconds to it to set the clock, and showWin compares the seconds left
	 * against it to award stars.
	 */
	int levelSeconds;
	int baseRedJokerChance;
	int redJokerChance;
	int baseBlackJokerChance;
	int blackJokerChance;
	int baseAbsorbChance;
	/**
	 * Percent chance per tryComputerAbsorb call: a value of 20 absorbs whenever nextInt(100) comes
	 * out below 20.
	 */
	int absorbChance;
	int baseAbsorbPower;
	/**
	 * The most points a single absorb takes.
	 */
	int absorbPower;
	/** computerabilitytype, see applyStateFlags. */
	int computerAbilityType;
	/** 0 plays the hand against the centre cards; 1 to 3 make the hand cards tap counters. */
	int cardsAmount;
	int cardsLeft;
	/**
	 * Level value that startLevel copies into attackResistance. tryPlayerAttack divides by it, so
	 * it must not be 0.
	 */
	int baseAttackResistance;
	/** The computer's resistance: the player's powers and attacks are divided by it. */
	int attackResistance;
	int baseComputerAttackPower;
	/**
	 * computerAttack turns this into strength, computerAttackPower * 10 / powersResistanceLevel,
	 * which sets the length and size of each attack.
	 */
	int computerAttackPower;

	// ***** player hand and deck *****
	int cardCount;
	/**
	 * Card value per hand slot, with 65 for an empty one. Only the first cardCount entries are
	 * used.
	 */
	int[] cardValues;
	/**
	 * refreshCardFace stores a new sprite here each time the slot is drawn, so the previous sprite
	 * must already be off the board.
	 */
	Sprite[] handSprites;
	/** Set while a card flies to the centre. */
	boolean[] cardBusy;
	/**
	 * 52 card values from scorer.dealDeck, dealt in order from playerDeckIndex.
	 */
	int[] playerDeck;
	/** Next card of the player's deck; past playerDeckLastIndex the deck is empty. */
	int playerDeckIndex;
	/**
	 * 51 after resetRound: the index of the deck's last card.
	 */
	int playerDeckLastIndex;
	Sprite playerDeckSprite;
	/**
	 * Invisible rectangles that only give each hand card its position.
	 */
	private Rectangle[] handSlots;
	Sprite[] handIceSprites;
	/** Above 0 while the computer has frozen the player's hand. */
	int handFrozen;
	/** The player's moves left while the computer has scrambled the hand's faces. */
	int scrambledMoves;
	/**
	 * The player's score. resetRound sets it back to 0.
	 */
	int accumulatedScore;
	/**
	 * Read from the player's data and changed by loadPointMultiplier. Every card match and combo
	 * the player scores is multiplied by it.
	 */
	int multiplier;
	/**
	 * With this upgrade, releaseCard scores the played card on every centre card it matches, not
	 * only on the one it landed on.
	 */
	boolean allSlotScore;

	// ***** centre *****
	Rectangle[] centerSlots;
	/**
	 * Card value per centre slot. It means something only where slotActive is set.
	 */
	int[] centerCards;
	boolean[] slotActive;
	Sprite[] centerCardSprites;
	/**
	 * One-second timer that createTimers registers with CardGenerateTimerListener.
	 */
	TimerHandler cardGenerateTimer;
	/**
	 * startLevel resets it to cardGenerateTicks; stopLevel sets it to -1.
	 */
	int cardGenerateTicksLeft;
	/** Per card value; a card is not dealt to the centre while its entry is above 0. */
	private int[] centerCooldowns;

	// ***** computer *****
	int[] computerCards;
	Sprite[] computerCardSprites;
	/**
	 * Set by moveComputerCard and cleared by scoreComputerCard and computerCombo. A card in motion
	 * is not sent again.
	 */
	boolean[] cardInMotion;
	/**
	 * Seconds of the card's current flight; 0 while it rests in its slot.
	 */
	float[] cardTimers;
	/** The centre slot each computer card is sent to. */
	int[] cardTargets;
	Sprite[] computerIceSprites;
	Sprite[] badgeSprites;
	/**
	 * Invisible rectangles giving each computer card its resting position.
	 */
	private Rectangle[] computerSlots;
	int[] computerDeck;
	int computerDeckIndex;
	int computerDeckLastIndex;
	Sprite computerDeckSprite;
	/** The computer's score. */
	int computerScore;
	/**
	 * Ticks every computerTickSeconds through GameTickListener.
	 */
	TimerHandler computerTimer;
	/** Computer ticks left to its next turn; -1 stops the computer. */
	int computerTicksLeft;
	/** False in leveltype 5, which is played without the computer. */
	boolean hasComputer;
	/** Absorbs made by the computer; -1 when the player is immune. */
	int absorbCount;
	/** Set while the computer is confused. */
	boolean computerConfused;
	boolean overlaySuppressed;
	/** 1 while the computer's deck is being reshuffled. */
	int computerReshuffling;
	/**
	 * computerCombos, computerPowers and computerInstantShuffle are all set from
	 * computerAbilityType by applyStateFlags.
	 */
	private boolean computerCombos;
	private boolean computerPowers;
	private boolean computerInstantShuffle;

	// ***** countdown *****
	TimerHandler countdownTimer;
	/** The countdown parked by a freeze. */
	int frozenDelay;
	/**
	 * Detached by FreezeExpiryRunnable when a freeze ends in a level without the computer.
	 */
	Sprite freezeChipSprite;

	// ***** match rules *****
	private boolean matchColor;
	/**
	 * The match flags are set by applyStateFlags and passed to scorer.compareCards by matchScore.
	 */
	private boolean matchOddEven;
	private boolean matchSuit;
	private boolean matchValue;
	private boolean matchExact;
	private boolean matchDifferent;
	private boolean matchDifferentColors;
	private boolean endOnEmptyDeck;

	// ***** powers: A freeze, B confuse, C point drop, D clear deck *****
	Sprite freezeButton;
	Sprite confuseButton;
	Sprite pointDropButton;
	Sprite clearDeckButton;
	Text pointDropLabel;
	int freezeCount;
	int confuseCount;
	int pointDropCount;
	int clearDeckCount;
	Text freezeCountText;
	Text confuseCountText;
	Text pointDropCountText;
	Text clearDeckCountText;
	/**
	 * resetRound sets freezeReady and confuseReady back to true, and FreezeExpiryRunnable sets
	 * freezeReady again when a freeze ends.
	 */
	boolean freezeReady;
	boolean confuseReady;
	/**
	 * The point drop's unlock flag, the counterpart of freezeUnlocked.
	 */
	boolean hasPointDrop;
	private boolean freezeUnlocked;
	private boolean confuseUnlocked;
	private boolean clearDeckUnlocked;
	boolean freezeGoogleUnlocked;
	boolean confuseGoogleUnlocked;
	boolean pointDropGoogleUnlocked;
	boolean clearDeckGoogleUnlocked;
	int powerStrengthLevel;
	int powerCooldownLevel;
	/**
	 * computerAttack divides by it, so it must not be 0.
	 */
	private int powersResistanceLevel;

	// ***** combos: 1 pair, 2 three of a kind, 3 straight, 4 flush *****
	private Sprite pairButton;
	private Sprite threeButton;
	private Sprite straightButton;
	private Sprite flushButton;
	/** pairused, threekindused, straightused and flushused. */
	boolean pairUsed;
	boolean threeKindUsed;
	boolean straightUsed;
	boolean flushUsed;
	/** Flash states of the combo buttons: 0 ready to flash, 7 flashed or just played. */
	int pairFlashState;
	int threeFlashState;
	int straightFlashState;
	int flushFlashState;
	/**
	 * Combos played this round. FlushButton adds one per flush, and resetRound zeroes it.
	 */
	int combosPlayed;
	int usedCombosPlayed;
	/** Set by a combo flash, cleared by the next hand card press; no other flash shows meanwhile. */
	boolean comboFlashShown;

	// ***** upgrades *****
	int attackChance;
	int attackPower;
	/**
	 * Owned upgrade. resetRound starts absorbCount at -1, and playComputerTurn never attacks while
	 * it is set.
	 */
	boolean attackImmunity;
	/**
	 * Joker counts passed to scorer.dealDeck for the player's deck.
	 */
	int redJokersDealt;
	int blackJokersDealt;
	/**
	 * With this, an emptied player deck refills at once instead of after the shuffle delay.
	 */
	boolean instantShuffleOwned;
	/**
	 * Set when the ad removal is owned or a tempADS promotion runs. showWin and showLoss then
	 * schedule no interstitial, and finishGame2 hides the banner.
	 */
	boolean adRemoved;
	boolean adsPromotion;

	// ***** tap counters (cardsamount 1 to 3) *****
	int tapCount;
	/**
	 * Tap counters of the three cardsamount modes; resetRound zeroes them.
	 */
	int diceCount;
	int attackChanceCount;
	int attackPowerCount;
	/**
	 * resetRound sets all three goals to requiredScore.
	 */
	int diceGoal;
	int attackChanceGoal;
	int attackPowerGoal;
	Text diceText;
	Text attackChanceText;
	Text attackPowerText;
	Sprite diceIcon;
	Sprite attackChanceIcon;
	Sprite attackPowerIcon;

	// ***** HUD *****
	private Text playerScoreText;
	private Text computerScoreText;
	private Text countdownText;
	private Text playerDeckText;
	private Text computerDeckText;
	private Text difficultyText;
	private Text messageLine1;
	private Text messageLine2;
	private Text messageLine3;
	Text menuButtonText;
	Sprite objectivePanel;
	Text objectiveText;
	/** 0 to 3, Easy to Expert; it scales the computer's speed and absorbs. */
	int difficulty;
	float stepperScale;
	/**
	 * createHud sets 0.5 and 0.55, so a pressed arrow grows by a tenth.
	 */
	float stepperPressedScale;

	// ***** quit confirm *****
	/** 1 while the quit confirm is open. */
	int quitConfirmOpen;
	private Sprite quitPanel;
	private Sprite quitYes;
	private Sprite quitNo;

	// ***** end of level *****
	private boolean levelWon;
	/** The panel's entities and touch areas, taken away again by removeResultPanels. */
	private ArrayList<IEntity> panelItems;
	private ArrayList<ITouchArea> panelButtons;
	private Text resultTitle;
	Text resultSubtitle;
	Text awardedLabel;
	private Text resultStars;
	private Text resultBest;
	/** The level's best score and stars before this play. */
	String previousBest;
	String previousStars;
	/** Lives left. */
	int bestStreak;
	/**
	 * showWin adds it to panelItems and panelButtons but does not attach or register it itself.
	 */
	Sprite nextLevelButton;
	Sprite replayButton;
	Sprite tryAgainButton;
	Sprite infoDialog;
	Sprite outOfLivesPanel;
	Text openLabel;
	Text shapeD;
	Text shapeE;
	Text shapeF;
	Text shapeG;
	Text scoreLabel;
	/** The purchase key BuyButton buys: 7001, ad removal. */
	int pendingAdCount;

	// ***** ads and billing *****
	/** The interstitial network to try: up to 3 Chartboost, 4 to 6 AdColony. */
	int advertisingCount;
	/** The rewarded video network to try, counted the same way. */
	int videoAttempts;
	/**
	 * MessageListener and InventoryLoadListener, both created by initScene before showDialog
	 * queries the purchases.
	 */
	ProductListener handlerA;
	InventoryListener handlerB;

	/**
	 * Used for its length as the capacity of nearly every Text. AndEngine reserves room for that
	 * many characters (33), and setText cannot go past them.
	 */
	private static final String SHORT_TEXT = "Score for me You Have: 0123456789";
	/**
	 * Seven copies, 231 characters, for the wrapped objective and dialog texts.
	 */
	private static final String LONG_TEXT = SHORT_TEXT + SHORT_TEXT + SHORT_TEXT + SHORT_TEXT + SHORT_TEXT + SHORT_TEXT + SHORT_TEXT;
	/**
	 * Indexed by difficulty, so difficulty must stay within 0 to 3.
	 */
	private static final String[] DIFFICULTY_NAMES = { "Easy", "Normal", "Hard", "Expert" };

	// *****************************************************************************
	// Level file
	// *****************************************************************************

	/** Reads cardlevel/<n>.lvl; levels past 30 are played with level 30's file. */
	final void loadLevel(int levelNumber) {
		// SimpleLevelLoader parses the asset and calls LevelXmlHandler for each "level" element,
		// which fills the level fields of this scene.
		SimpleLevelLoader loader = new SimpleLevelLoader(vboManager);
		loader.registerEntityLoader(new LevelXmlHandler(this, "level"));
		// Level 42, for example, loads "cardlevel/30.lvl".
		loader.loadLevelFromAsset(activity.getAssets(), "cardlevel/" + Math.min(levelNumber, 30) + ".lvl");
	}

	/**
	 * leveltype: 0 colour, 1 odd/even, 2 suit, 3 value and exact card, 4 all rules, 5 all rules
	 * without the computer, 6 different value, 7 all rules until the player's deck runs out,
	 * 8 different colours. computerabilitytype: from 1 the computer plays combos; 3, 5, 7 and 8 let
	 * it attack; 4, 7 and 8 reshuffle its deck at once.
	 */
	final void applyStateFlags() {
		// For example, levelType 7 sets all five value rules and endOnEmptyDeck, while levelType 5
		// sets the same rules and clears hasComputer.
		boolean allRules = levelType == 4 || levelType == 5 || levelType == 7;
		matchColor = levelType == 0 || allRules;
		matchOddEven = levelType == 1 || allRules;
		matchSuit = levelType == 2 || allRules;
		matchValue = levelType == 3 || allRules;
		// matchExact goes with matchValue: both hold for levelType 3 and for the all-rules types.
		matchExact = levelType == 3 || allRules;
		matchDifferent = levelType == 6;
		matchDifferentColors = levelType == 8;
		endOnEmptyDeck = levelType == 7;
		hasComputer = levelType != 5;
		computerCombos = computerAbilityType > 0;
		computerPowers = computerAbilityType == 3 || computerAbilityType == 5 || computerAbilityType == 7 || computerAbilityType == 8;
		computerInstantShuffle = computerAbilityType == 4 || computerAbilityType == 7 || computerAbilityType == 8;
	}

	private int matchScore(int card, int centerCard) {
		// Every caller treats a result above 0 as a match and uses it as the points.
		return scorer.compareCards(card, centerCard, matchColor, matchSuit, matchValue, matchExact, matchDifferent, matchOddEven,
				matchDifferentColors);
	}

	// *****************************************************************************
	// Building the scene
	// *****************************************************************************

	private void loadPlayerData() {
		// getInt is called without moving the Cursor, so loadPlayerInfo must return it already
		// positioned on the player's row.
		GameDataHelper data = new GameDataHelper(resources.context);
		Cursor player = data.loadPlayerInfo(saveKey);
		cardCount = player.getInt(player.getColumnIndex("cardslots"));
		bestStreak = player.getInt(player.getColumnIndex("livesleft"));
		multiplier = player.getInt(player.getColumnIndex("multiplier"));
		// The stored volume is 0 to 10.
		soundVolume = Float.parseFloat(player.getString(player.getColumnIndex("soundeffects"))) / 10.0F;
		// A running "tempADS" promotion hides the ads as well, as in the tutorial; the purchase check keeps it.
		Cursor promotions = data.getActivePromotions();
		while (promotions.moveToNext()) {
			adsPromotion |= promotions.getString(promotions.getColumnIndex("promotiontype")).contains("tempADS");
		}
		promotions.close();
		adRemoved = Boolean.valueOf(player.getString(player.getColumnIndex("adremove"))) || adsPromotion;
		allSlotScore = Boolean.valueOf(player.getString(player.getColumnIndex("allslotscore")));
		attackImmunity = Boolean.valueOf(player.getString(player.getColumnIndex("attackimmunity")));
		instantShuffleOwned = Boolean.valueOf(player.getString(player.getColumnIndex("instantshuffle")));
		pairUsed = Boolean.valueOf(player.getString(player.getColumnIndex("pairused")));
		threeKindUsed = Boolean.valueOf(player.getString(player.getColumnIndex("threekindused")));
		straightUsed = Boolean.valueOf(player.getString(player.getColumnIndex("straightused")));
		flushUsed = Boolean.valueOf(player.getString(player.getColumnIndex("flushused")));
		redJokersDealt = player.getInt(player.getColumnIndex("jokersdealtred"));
		blackJokersDealt = player.getInt(player.getColumnIndex("jokersdealtblack"));
		attackChance = player.getInt(player.getColumnIndex("attackchance"));
		attackPower = player.getInt(player.getColumnIndex("attackpower"));
		advertisingCount = player.getInt(player.getColumnIndex("advertisingcount"));
		powerCooldownLevel = player.getInt(player.getColumnIndex("powercooldownlevel"));
		powerStrengthLevel = player.getInt(player.getColumnIndex("powerstrengthlevel"));
		powersResistanceLevel = player.getInt(player.getColumnIndex("powersresistancelevel"));
		// The player Cursor is closed before readPowers opens the powers Cursor on the same
		// helper.
		player.close();
		readPowers(data);
		data.close();
		// Every sound takes the same volume here. A sound left out of this list keeps whatever
		// volume it had.
		resources.soundBonus.setVolume(soundVolume);
		resources.soundWinGame.setVolume(soundVolume);
		resources.soundLoseGame.setVolume(soundVolume);
		resources.soundWrongScore.setVolume(soundVolume);
		resources.soundPokerChip.setVolume(soundVolume);
		resources.soundFreeze.setVolume(soundVolume);
		resources.soundUnfreeze.setVolume(soundVolume);
		resources.soundPurchase.setVolume(soundVolume);
		resources.soundShuffleDeck.setVolume(soundVolume);
		resources.soundPairThreeKind.setVolume(soundVolume);
		resources.soundTransformPoof.setVolume(soundVolume);
		resources.soundScoring.setVolume(soundVolume);
		resources.soundPointsAbsorbing.setVolume(soundVolume);
		resources.soundGettingAbsorbed.setVolume(soundVolume);
		resources.soundCardDrop.setVolume(soundVolume);
		resources.soundPointDrop.setVolume(soundVolume);
	}

	/** Reads each power's stock, unlock and achievement flags from the Powerstable. */
	private void readPowers(GameDataHelper data) {
		Cursor powers = data.getPowers(saveKey);
		// An empty powers result leaves the stock and unlock fields as they were.
		if (powers.moveToFirst()) {
			do {
				String name = powers.getString(powers.getColumnIndex("powername"));
				int stock = powers.getInt(powers.getColumnIndex("powerstock"));
				boolean unlocked = Boolean.valueOf(powers.getString(powers.getColumnIndex("powerunlocked")));
				boolean google = Boolean.valueOf(powers.getString(powers.getColumnIndex("googleplayunlocked")));
				// The four tests are separate and use contains, so a row sets every power whose
				// name it contains.
				if (name.contains("freezecomputer")) {
					freezeCount = stock;
					freezeUnlocked = unlocked;
					freezeGoogleUnlocked = google;
				}
				if (name.contains("confusecomputer")) {
					confuseCount = stock;
					confuseUnlocked = unlocked;
					confuseGoogleUnlocked = google;
				}
				if (name.contains("pointdropcomputer")) {
					pointDropCount = stock;
					hasPointDrop = unlocked;
					pointDropGoogleUnlocked = google;
				}
				if (name.contains("cleardeck")) {
					clearDeckCount = stock;
					clearDeckUnlocked = unlocked;
					clearDeckGoogleUnlocked = google;
				}
			} while (powers.moveToNext());
		}
		powers.close();
	}

	/** The four stock labels show the counts readPowers has read. */
	private void showPowerStock() {
		// Called after readPowers, so the labels show the stock just read.
		freezeCountText.setText(Integer.toString(freezeCount));
		confuseCountText.setText(Integer.toString(confuseCount));
		pointDropCountText.setText(Integer.toString(pointDropCount));
		clearDeckCountText.setText(Integer.toString(clearDeckCount));
	}

	private Text newText(float x, float y, Font font, String capacity, String text) {
		Text label = new Text(x, y, font, capacity,
				new TextOptions(HorizontalAlign.RIGHT), vboManager);
		// Anchor 0,0 makes x,y the label's lower-left corner.
		label.setAnchorCenter(0.0F, 0.0F);
		label.setText(text);
		return label;
	}

	private Text hudText(float x, float y, Font font, String text) {
		// Every HUD label gets SHORT_TEXT's capacity and is attached to overlayScene straight
		// away.
		Text label = newText(x, y, font, SHORT_TEXT, text);
		overlayScene.attachChild(label);
		return label;
	}

	private void createHud() {
		overlayScene = new HUD();
		playerScoreText = hudText(705.0F, 42.0F, resources.fontImpactBlue, "0");
		computerScoreText = hudText(705.0F, 404.0F, resources.fontImpactRed, "0");
		playerDeckText = hudText(695.0F, 70.0F, resources.fontWhiteSmall25, "");
		computerDeckText = hudText(695.0F, 380.0F, resources.fontWhiteSmall25, "");
		countdownText = hudText(380.0F, 455.0F, resources.fontImpactWhite, "");
		hudText(4.0F, 400.0F, resources.fontImpactWhite, "Level " + currentLevel);
		// The quit question shows on the pause panel, so the panel goes under the message lines.
		quitPanel = new Sprite(400.0F, 250.0F, resources.pointsPausePanel, vboManager);
		quitPanel.setVisible(false);
		overlayScene.attachChild(quitPanel);
		messageLine1 = hudText(215.0F, 290.0F, resources.fontImpactWhite, "");
		messageLine2 = hudText(215.0F, 250.0F, resources.fontImpactWhite, "");
		messageLine3 = hudText(215.0F, 210.0F, resources.fontImpactWhite, "");
		freezeCountText = hudText(680.0F, 255.0F, resources.fontWhiteSmall25, Integer.toString(freezeCount));
		confuseCountText = hudText(90.0F, 255.0F, resources.fontWhiteSmall25, Integer.toString(confuseCount));
		pointDropCountText = hudText(160.0F, 255.0F, resources.fontWhiteSmall25, Integer.toString(pointDropCount));
		clearDeckCountText = hudText(775.0F, 255.0F, resources.fontWhiteSmall25, Integer.toString(clearDeckCount));
		// The difficulty stepper: pressed buttons grow from stepperScale to stepperPressedScale.
		difficulty = 1;
		stepperScale = 0.5F;
		stepperPressedScale = 0.55F;
		difficultyText = hudText(55.0F, 440.0F, resources.fontWhiteSmall25, "");
		Sprite lower = new DifficultyDownButton(this, 30.0F, 455.0F, resources.pointsPrevious, vboManager);
		Sprite raise = new DifficultyUpButton(this, 170.0F, 455.0F, resources.pointsNext, vboManager);
		lower.setScale(stepperScale);
		raise.setScale(stepperScale);
		overlayScene.attachChild(lower);
		overlayScene.registerTouchArea(lower);
		overlayScene.attachChild(raise);
		overlayScene.registerTouchArea(raise);
		menuButtonText = new MenuTextButton(this, 7.0F, 50.0F, resources.fontImpactWhite, SHORT_TEXT,
				new TextOptions(HorizontalAlign.RIGHT), vboManager);
		menuButtonText.setAnchorCenter(0.0F, 0.0F);
		menuButtonText.setText("MENU");
		overlayScene.attachChild(menuButtonText);
		overlayScene.registerTouchArea(menuButtonText);
		// The hand cards count taps instead of matching when the level asks for it; the counter shows n/goal.
		switch (cardsAmount) {
			case 1:
				diceIcon = counterIcon(345.0F, resources.pointsRedDice);
				diceText = hudText(70.0F, 335.0F, resources.fontImpactWhite, "");
				break;
			case 2:
				attackChanceIcon = counterIcon(345.0F, resources.pointsChancePower);
				attackChanceText = hudText(70.0F, 335.0F, resources.fontImpactWhite, "");
				break;
			case 3:
				attackPowerIcon = counterIcon(345.0F, resources.pointsAttackPower);
				attackPowerText = hudText(70.0F, 335.0F, resources.fontImpactWhite, "");
				break;
			default:
				break;
		}
		// The level's objective shows at the start and fades after three seconds.
		objectivePanel = new Sprite(400.0F, 240.0F, resources.pointsLevelDetailsPanel, vboManager);
		overlayScene.attachChild(objectivePanel);
		objectiveText = new Text(400.0F, 240.0F, resources.fontImpactWhite, LONG_TEXT,
				new TextOptions(AutoWrap.WORDS, 500.0F, HorizontalAlign.CENTER), vboManager);
		// objectiveText's LONG_TEXT capacity has to hold the three joined strings plus two spaces.
		objectiveText.setText(objectiveTitle + " " + objectiveSubtitle + " " + objectiveSubSubtitle);
		overlayScene.attachChild(objectiveText);
		// Created here, so panels and dialogs can only open after createHud.
		panelItems = new ArrayList<IEntity>();
		panelButtons = new ArrayList<ITouchArea>();
		// disposeScene sets the HUD back to null.
		camera.setHUD(overlayScene);
	}

	private Sprite counterIcon(float y, ITextureRegion region) {
		Sprite icon = new Sprite(40.0F, y, region, vboManager);
		// Scale 0.3 is the rest size that the tap handlers' ScaleModifier pulses return to.
		icon.setScale(0.3F);
		overlayScene.attachChild(icon);
		return icon;
	}

	private void createBoard() {
		// The background is a child of this scene and the board a child scene, which AndEngine
		// draws over its parent.
		attachChild(new GameBackground(this, 400.0F, 240.0F, resources.cardBackground, vboManager));
		scene = new Scene();
		scene.setPosition(0.0F, 0.0F);
		cardValues = new int[5];
		handSprites = new Sprite[5];
		cardBusy = new boolean[5];
		// All board arrays have five entries, whatever cardCount or computerHandSize is.
		handSlots = new Rectangle[5];
		handIceSprites = new Sprite[5];
		centerSlots = new Rectangle[5];
		centerCards = new int[5];
		slotActive = new boolean[5];
		centerCardSprites = new Sprite[5];
		computerCards = new int[5];
		computerCardSprites = new Sprite[5];
		cardInMotion = new boolean[5];
		cardTimers = new float[5];
		cardTargets = new int[5];
		computerIceSprites = new Sprite[5];
		badgeSprites = new Sprite[5];
		computerSlots = new Rectangle[5];
		// Hand and computer slots step 95 from x 190, centre slots 85 from x 230.
		for (int i = 0; i < 5; i++) {
			// For i = 4, the hand and computer slots sit at x 570, and the centre slot lands at x
			// 570 as well.
			handSlots[i] = new Rectangle(190 + 95 * i, 65.0F, 75.0F, 100.0F, vboManager);
			centerSlots[i] = new Rectangle(230 + 85 * i, 240.0F, 75.0F, 100.0F, vboManager);
			computerSlots[i] = new Rectangle(190 + 95 * i, 395.0F, 75.0F, 100.0F, vboManager);
			handSlots[i].setVisible(false);
			centerSlots[i].setVisible(false);
			computerSlots[i].setVisible(false);
			scene.attachChild(handSlots[i]);
			scene.attachChild(centerSlots[i]);
			scene.attachChild(computerSlots[i]);
		}
		playerDeckSprite = new Sprite(655.0F, 85.0F, resources.cardPlayerBack, vboManager);
		scene.attachChild(playerDeckSprite);
		computerDeckSprite = new Sprite(655.0F, 395.0F, resources.cardComputerBack, vboManager);
		// This reads hasComputer, so the level flags must be set before createBoard runs.
		computerDeckSprite.setVisible(hasComputer);
		scene.attachChild(computerDeckSprite);
		freezeButton = new FreezeComputerButton(this, 650.0F, 270.0F, resources.cardFreezeComp, vboManager);
		confuseButton = new ConfuseComputerButton(this, 50.0F, 270.0F, resources.cardConfuseComputer, vboManager);
		pointDropButton = new PointDropButton(this, 135.0F, 270.0F, resources.cardPointDrop, vboManager);
		clearDeckButton = new ClearDeckButton(this, 740.0F, 270.0F, resources.cardClearDeck, vboManager);
		pointDropLabel = newText(10.0F, 1.0F, resources.fontImpactWhite, SHORT_TEXT, "");
		pointDropLabel.setScale(0.6F);
		// The label is a child of the button, so it moves and fades with it; startPowerCooldown
		// also fades it separately for the point drop.
		pointDropButton.attachChild(pointDropLabel);
		scene.attachChild(freezeButton);
		scene.attachChild(confuseButton);
		scene.attachChild(pointDropButton);
		scene.attachChild(clearDeckButton);
		// With binding on, a touch that went down on a touch area keeps sending its move and up
		// events to that area even after leaving it, so a button still gets its release.
		scene.setTouchAreaBindingOnActionDownEnabled(true);
		scene.setTouchAreaBindingOnActionMoveEnabled(true);
		// Without this, the child scene would paint its own background over GameBackground.
		scene.setBackgroundEnabled(false);
		setChildScene(scene);
	}

	/** Combo buttons need enough hand slots: pair 2, three of a kind 3, straight and flush 5. */
	private void createComboButtons() {
		// The null checks let resetRound call this every round. cardCount can grow between rounds
		// through purchaseItem, and the matching buttons are added then.
		if (cardCount > 1 && pairButton == null) {
			pairButton = new PairButton(this, 180.0F, 150.0F, resources.cardPairUp, vboManager);
			scene.attachChild(pairButton);
		}
		if (cardCount > 2 && threeButton == null) {
			threeButton = new ThreeOfAKindButton(this, 440.0F, 150.0F, resources.cardThreeKind, vboManager);
			scene.attachChild(threeButton);
		}
		if (cardCount > 4 && straightButton == null) {
			straightButton = new StraightButton(this, 305.0F, 150.0F, resources.cardStraight, vboManager);
			scene.attachChild(straightButton);
			flushButton = new FlushButton(this, 580.0F, 150.0F, resources.cardFlush, vboManager);
			scene.attachChild(flushButton);
		}
	}

	/** Registers or unregisters what acts on the board: the hand (unless frozen), unlocked powers and combos. */
	private void setBoardButtons(boolean enabled) {
		// Locked powers are null here and combo buttons stay null until they are created, so only
		// existing, usable buttons are touched.
		Sprite[] buttons = { freezeUnlocked ? freezeButton : null, confuseUnlocked ? confuseButton : null,
				hasPointDrop ? pointDropButton : null, clearDeckUnlocked ? clearDeckButton : null, pairButton, threeButton, straightButton,
				flushButton };
		for (Sprite button : buttons) {
			if (button != null) {
				if (enabled) {
					scene.registerTouchArea(button);
				} else {
					scene.unregisterTouchArea(button);
				}
			}
		}
		for (int i = 0; i < cardCount; i++) {
			// Enabling registers only filled slots, and only while the hand is not frozen;
			// disabling unregisters every existing hand sprite.
			if (cardValues[i] != 65 && enabled && handFrozen <= 0) {
				scene.registerTouchArea(handSprites[i]);
			} else if (handSprites[i] != null && !enabled) {
				scene.unregisterTouchArea(handSprites[i]);
			}
		}
		freezeButton.setVisible(freezeUnlocked);
		confuseButton.setVisible(confuseUnlocked);
		pointDropButton.setVisible(hasPointDrop);
		clearDeckButton.setVisible(clearDeckUnlocked);
		freezeCountText.setVisible(freezeUnlocked);
		confuseCountText.setVisible(confuseUnlocked);
		pointDropCountText.setVisible(hasPointDrop);
		clearDeckCountText.setVisible(clearDeckUnlocked);
	}

	private void createTimers() {
		registerUpdateHandler(countdownTimer = new TimerHandler(1.0F, new CountdownTickListener(this)));
		registerUpdateHandler(cardGenerateTimer = new TimerHandler(1.0F, new CardGenerateTimerListener(this)));
		// computerTickSeconds is read once, here; a later change to it does not alter this timer's
		// interval.
		registerUpdateHandler(computerTimer = new TimerHandler(computerTickSeconds, new GameTickListener(this)));
	}

	/** Runs listener once seconds have passed. */
	private void after(float seconds, IModifier.IModifierListener listener) {
		DelayModifier delay = new DelayModifier(seconds);
		delay.addModifierListener(listener);
		// Every delayed step of this class runs off the board scene rather than off an entity, so
		// it fires even after the entity it concerns has been removed.
		scene.registerEntityModifier(delay);
	}

	// *****************************************************************************
	// Rounds
	// *****************************************************************************

	/** Fresh decks, scores and hands, with the slots and powers the player has stored (Kwik Help may have given more). */
	final void resetRound() {
		GameDataHelper data = new GameDataHelper(resources.context);
		Cursor player = data.loadPlayerInfo(saveKey);
		// The slot count is read again because purchaseItem may have raised it since the last
		// round.
		cardCount = player.getInt(player.getColumnIndex("cardslots"));
		player.close();
		readPowers(data);
		data.close();
		showPowerStock();
		accumulatedScore = 0;
		computerScore = 0;
		tapCount = 0;
		diceCount = 0;
		attackChanceCount = 0;
		attackPowerCount = 0;
		diceGoal = requiredScore;
		attackChanceGoal = requiredScore;
		attackPowerGoal = requiredScore;
		handFrozen = 0;
		scrambledMoves = 0;
		computerReshuffling = 0;
		combosPlayed = 0;
		usedCombosPlayed = 0;
		absorbCount = attackImmunity ? -1 : 0;
		freezeReady = true;
		confuseReady = true;
		computerConfused = false;
		levelWon = false;
		// Indexed by card value, so 55 entries cover values up to 54.
		centerCooldowns = new int[55];
		for (int i = 0; i < 5; i++) {
			cardValues[i] = 65;
			cardBusy[i] = false;
			centerCards[i] = 0;
			slotActive[i] = false;
			computerCards[i] = 65;
			cardInMotion[i] = false;
			// 5 names no centre slot, the same value findBestCenterSlot returns for none.
			cardTargets[i] = 5;
		}
		// The combo buttons come before the deal, so the showComboButtons call inside each
		// dealPlayerCard finds them.
		createComboButtons();
		// The player's deck uses the owned joker counts; the computer's deck uses the level's
		// joker chances.
		playerDeck = scorer.dealDeck(redJokersDealt, blackJokersDealt);
		playerDeckIndex = 0;
		playerDeckLastIndex = 51;
		computerDeck = scorer.dealDeck(redJokerChance, blackJokerChance);
		computerDeckIndex = 0;
		computerDeckLastIndex = 51;
		// When called from initScene, gamePhase is still 0 here, so these sprites get their touch
		// areas only when startLevel calls setBoardButtons(true).
		for (int i = 0; i < cardCount; i++) {
			dealPlayerCard(i);
		}
		if (hasComputer) {
			for (int i = 0; i < computerHandSize; i++) {
				dealComputerCard(i);
			}
		}
		updateComputerDeckText();
		showComputerScore(this, 0);
		updateScoreText();
	}

	/**
	 * Starts the level: the working values go back to the level's own, the difficulty is applied,
	 * the clock gets the level's seconds plus extraSeconds and the timers and buttons run again.
	 */
	final void startLevel(int extraSeconds) {
		computerTickSeconds = baseComputerTickSeconds;
		redJokerChance = baseRedJokerChance;
		blackJokerChance = baseBlackJokerChance;
		cardsLeft = cardsAmount;
		attackResistance = baseAttackResistance;
		computerAttackPower = baseComputerAttackPower;
		applyDifficulty();
		// Example: levelSeconds 120 and extraSeconds 30 start the clock at 150, shown as 2:30.
		remainingSeconds = levelSeconds + extraSeconds;
		computerTicksLeft = computerTurnTicks;
		cardGenerateTicksLeft = cardGenerateTicks;
		quitConfirmOpen = 0;
		// gamePhase becomes 1 before setBoardButtons registers the hand, and refreshCardFace
		// checks it for every later card.
		gamePhase = 1;
		showCountdown(remainingSeconds);
		setBoardButtons(true);
		// Resetting restarts each interval, so the first tick comes a full interval after the
		// start.
		countdownTimer.reset();
		cardGenerateTimer.reset();
		computerTimer.reset();
	}

	/** Stops the level: the clock, the centre and the computer, and every board touch. */
	final void stopLevel() {
		// With gamePhase 0, checkWinCondition, checkComputerWin and scoreComputerCard no longer
		// score, playComputerTurn makes no attack, and refreshCardFace registers no new hand card.
		gamePhase = 0;
		remainingSeconds = -1;
		cardGenerateTicksLeft = -1;
		computerTicksLeft = -1;
		setBoardButtons(false);
	}

	/** Takes every card off the board. */
	final void clearBoard() {
		for (int i = 0; i < 5; i++) {
			if (handSprites[i] != null) {
				removeCardSprite(handSprites[i]);
			}
			if (handIceSprites[i] != null) {
				handIceSprites[i].detachSelf();
			}
			if (centerCardSprites[i] != null) {
				removeCardSprite(centerCardSprites[i]);
			}
			if (computerCardSprites[i] != null) {
				// Clearing first drops the pending moves and the ScoreComputerCardListener delay,
				// so a removed card is not scored later.
				computerCardSprites[i].clearEntityModifiers();
				removeCardSprite(computerCardSprites[i]);
			}
			if (computerIceSprites[i] != null) {
				computerIceSprites[i].detachSelf();
			}
		}
	}

	/**
	 * Example with baseCardTravelTime 3.0: Easy 4.0, Normal 3.0, Hard 2.0 and Expert 1.0 seconds.
	 */
	final void applyDifficulty() {
		difficultyText.setText(DIFFICULTY_NAMES[difficulty]);
		// Normal plays the level as written; each step makes the computer's cards faster and its absorbs likelier.
		cardTravelTime = baseCardTravelTime * (4 - difficulty) / 3.0F;
		// Easy gives absorbChance 0, which tryComputerAbsorb treats as never absorbing.
		absorbChance = baseAbsorbChance * difficulty;
		absorbPower = baseAbsorbPower;
	}

	// *****************************************************************************
	// Player hand
	// *****************************************************************************

	final void updateScoreText() {
		playerScoreText.setText(Integer.toString(accumulatedScore));
	}

	final void updatePlayerDeckText() {
		// Shows the cards left; index 52, as computerAttack sets it, shows 0.
		playerDeckText.setText(Integer.toString(52 - playerDeckIndex));
	}

	/** Takes a card sprite off the board. */
	final void removeCardSprite(Sprite card) {
		card.detachSelf();
		// The sprite is both detached and unregistered, so it neither shows nor takes touches; it
		// is not disposed.
		scene.unregisterTouchArea(card);
	}

	/** Deals the next card of the player's deck into an empty slot; the old sprite must be gone. */
	final void dealPlayerCard(int index) {
		// The slot is marked empty first, so it stays empty when the deck has no card left.
		cardValues[index] = 65;
		if (playerDeckIndex <= playerDeckLastIndex) {
			playerDeckSprite.clearEntityModifiers();
			playerDeckSprite.registerEntityModifier(new PlayerDeckPulseModifier(this, 0.2F, 1.0F, 1.05F));
			cardValues[index] = playerDeck[playerDeckIndex];
			playerDeckIndex++;
			refreshCardFace(index);
			if (handFrozen > 0) {
				showHandIce(index);
			}
			updatePlayerDeckText();
			// Only the deal that takes the deck's last card reaches this test, so each emptying of
			// the deck starts a single refill.
			if (playerDeckIndex > playerDeckLastIndex) {
				if (endOnEmptyDeck) {
					// The level ends with the next second.
					remainingSeconds = Math.min(remainingSeconds, 1);
				} else if (instantShuffleOwned) {
					// refillPlayerDeck deals into the other empty slots. This slot is already
					// filled, so the call does not come back to it.
					refillPlayerDeck();
				} else {
					// Without the upgrade, the deck refills through PlayerDeckRefillModifier,
					// built with 10.0 seconds.
					runDeckShuffle(playerDeckSprite, new PlayerDeckRefillModifier(this, 10.0F, 0.01F, 1.0F));
				}
			}
		}
		// This runs even when no card was dealt, so the combo buttons follow whatever hand is
		// left.
		showComboButtons();
	}

	/** Fills an empty slot with a card that arrived from the computer's deck. */
	final void placeCard(int index, int card) {
		// Unlike dealPlayerCard, this does not touch the deck index or the deck text.
		cardValues[index] = card;
		refreshCardFace(index);
	}

	/** Shows the slot's card, as a random face while the hand is scrambled. */
	final void refreshCardFace(int index) {
		// The random face is 1 to 52, never a joker. cardValues keeps the real card, and that is
		// what matching and combos read.
		int face = scrambledMoves > 0 ? new Random().nextInt(52) + 1 : cardValues[index];
		float x = handSlots[index].getX();
		float y = handSlots[index].getY();
		// The sprite class follows cardsAmount: a tap counter for 1 to 3, MatchHandCard otherwise.
		switch (cardsAmount) {
			case 1:
				handSprites[index] = new DealTapHandCard(this, x, y, resources.cardFaces[face], vboManager, index);
				break;
			case 2:
				handSprites[index] = new ChanceTapHandCard(this, x, y, resources.cardFaces[face], vboManager, index);
				break;
			case 3:
				handSprites[index] = new PowerTapHandCard(this, x, y, resources.cardFaces[face], vboManager, index);
				break;
			default:
				handSprites[index] = new MatchHandCard(this, x, y, resources.cardFaces[face], vboManager, index);
				break;
		}
		scene.attachChild(handSprites[index]);
		// A frozen hand takes no touches until UnfreezeHandTask registers it again.
		if (handFrozen <= 0 && gamePhase == 1) {
			scene.registerTouchArea(handSprites[index]);
		}
	}

	final void refillPlayerDeck() {
		// playerDeckLastIndex stays 51. Only empty slots whose card is not in flight are dealt; a
		// busy slot gets its card through its own path.
		playerDeck = scorer.dealDeck(redJokersDealt, blackJokersDealt);
		playerDeckIndex = 0;
		for (int i = 0; i < cardCount; i++) {
			if (cardValues[i] == 65 && !cardBusy[i]) {
				dealPlayerCard(i);
			}
		}
		updatePlayerDeckText();
	}

	private void runDeckShuffle(Sprite deck, IEntityModifier shuffle) {
		if (soundVolume > 0) {
			resources.soundShuffleDeck.play();
		}
		// Clearing first stops a running pulse, which would otherwise run alongside the fade.
		deck.clearEntityModifiers();
		// The deck drops to alpha 0.01 within 0.01 seconds, and then the shuffle modifier runs on
		// it.
		IEntityModifier fade = new AlphaModifier(0.01F, 1.0F, 0.01F);
		fade.setAutoUnregisterWhenFinished(true);
		deck.registerEntityModifier(fade);
		deck.registerEntityModifier(shuffle);
	}

	/** Each player move counts down a scrambled hand; the last one brings the faces back. */
	final void advanceTurn() {
		if (scrambledMoves > 0) {
			scrambledMoves--;
			if (scrambledMoves == 0) {
				after(0.5F, new UnscrambleHandHandler(this));
			}
		}
	}

	/** The occupied centre slot the card scores most on (the first on a tie), or 5. */
	final int findBestCenterSlot(int index) {
		int best = 5;
		// Starting bestPoints at 0 means only slots that score above 0 count; if none does, 5
		// comes back.
		int bestPoints = 0;
		for (int slot = 0; slot < 5; slot++) {
			if (slotActive[slot]) {
				int points = matchScore(cardValues[index], centerCards[slot]);
				// Strictly greater keeps the first slot on a tie: scores 3, 5, 5 pick slot 1.
				if (points > bestPoints) {
					best = slot;
					bestPoints = points;
				}
			}
		}
		return best;
	}

	/** Flies the card to the centre slot; ReleaseCardTask scores it there. */
	final void playMatchAnim(int index, int slot) {
		Sprite card = handSprites[index];
		// Both moves take 0.4 seconds and the delay is the same length, so ReleaseCardHandler runs
		// as the card arrives.
		card.registerEntityModifier(new MoveXModifier(0.4F, card.getX(), centerSlots[slot].getX()));
		card.registerEntityModifier(new MoveYModifier(0.4F, card.getY(), centerSlots[slot].getY()));
		DelayModifier delay = new DelayModifier(0.4F);
		delay.addModifierListener(new ReleaseCardHandler(this, index));
		card.registerEntityModifier(delay);
	}

	/** A card with no match dims and takes no touches for a moment. */
	final void fadeOutCard(int index) {
		// The card drops to 40% alpha at once, and RestoreCardHandler runs 0.9 seconds later.
		IEntityModifier fade = new AlphaModifier(0.01F, 1.0F, 0.4F);
		fade.setAutoUnregisterWhenFinished(true);
		handSprites[index].registerEntityModifier(fade);
		scene.unregisterTouchArea(handSprites[index]);
		DelayModifier delay = new DelayModifier(0.9F);
		delay.addModifierListener(new RestoreCardHandler(this, index));
		handSprites[index].registerEntityModifier(delay);
	}

	/** Scores a card that reached the centre against the slot under it, or sends it back. */
	final void releaseCard(Sprite card) {
		int index = 0;
		for (int i = 0; i < cardCount; i++) {
			// The index is found by sprite identity; a sprite that is not in handSprites leaves it
			// at 0.
			index = card == handSprites[i] ? i : index;
		}
		boolean unmatched = true;
		// The loop ends at the first slot the card overlaps and matches.
		for (int slot = 0; slot < 5 && unmatched; slot++) {
			// The centre card may have expired while the card was flying.
			if (slotActive[slot] && card.collidesWith(centerSlots[slot]) && matchScore(cardValues[index], centerCards[slot]) > 0) {
				unmatched = false;
				int total = 0;
				for (int other = 0; other < 5; other++) {
					// allSlotScore scores the card on every centre card it matches.
					if (slotActive[other] && (other == slot || allSlotScore)) {
						// Example: with multiplier 2, a match worth 3 on the landing slot and,
						// under allSlotScore, one worth 1 elsewhere give 6 + 2 = 8.
						int points = multiplier * matchScore(cardValues[index], centerCards[other]);
						if (points > 0) {
							showPlayerPopup(points, other);
							total += points;
						}
					}
				}
				if (soundVolume > 0) {
					resources.soundScoring.play();
				}
				// The sparks read the card's position before removeCardSprite, and dealPlayerCard
				// must follow the removal because it replaces handSprites[index].
				spawnSparks(card.getX(), card.getY());
				removeCardSprite(card);
				accumulatedScore += total;
				updateScoreText();
				dealPlayerCard(index);
				checkWinCondition();
			}
		}
		if (unmatched) {
			// setPosition with an entity copies that entity's x and y, which snaps the card back
			// to its slot.
			card.setPosition(handSlots[index]);
			if (soundVolume > 0) {
				resources.soundWrongScore.play();
			}
		}
	}

	final void checkWinCondition() {
		// In tap-counter levels, tapCount reaching requiredScore also wins. Requiring gamePhase 1
		// keeps a second call from winning twice, since showWin stops the level.
		if (gamePhase == 1 && (accumulatedScore >= requiredScore || (cardsAmount > 0 && tapCount >= requiredScore))) {
			showWin();
		}
	}

	/** The player's frozen card gets an ice cover. */
	final void showHandIce(int index) {
		if (handIceSprites[index] != null) {
			handIceSprites[index].detachSelf();
		}
		handIceSprites[index] = new Sprite(handSlots[index].getX(), handSlots[index].getY(), resources.cardFreezing, vboManager);
		handIceSprites[index].setBlendFunction(770, 771);
		scene.attachChild(handIceSprites[index]);
	}

	// *****************************************************************************
	// Combos
	// *****************************************************************************

	/** Shows which combo buttons the hand can play; a newly playable one flashes once. */
	final void showComboButtons() {
		if (pairButton != null) {
			// findPairs gives the pair's value at index 2 and findTriples the triple's at index 3;
			// a value above 0 means the combo is there.
			pairFlashState = showComboState(pairButton, scorer.findPairs(cardValues, cardCount)[2] > 0, pairFlashState);
		}
		if (threeButton != null) {
			threeFlashState = showComboState(threeButton, scorer.findTriples(cardValues, cardCount)[3] > 0, threeFlashState);
		}
		if (straightButton != null) {
			straightFlashState = showComboState(straightButton, scorer.scoreStraight(cardValues, cardCount) > 0, straightFlashState);
			// The flush button shares the straight's null test, because createComboButtons makes
			// both together.
			flushFlashState = showComboState(flushButton, scorer.scoreFlush(cardValues, cardCount) > 0, flushFlashState);
		}
	}

	private int showComboState(Sprite button, boolean ready, int flashState) {
		button.clearEntityModifiers();
		// Ready: alpha goes from 0.01 to 1 almost at once. Not ready: it goes down to 0.5.
		IEntityModifier fade = new AlphaModifier(0.01F, ready ? 0.01F : 1.0F, ready ? 1.0F : 0.5F);
		fade.setAutoUnregisterWhenFinished(true);
		button.registerEntityModifier(fade);
		if (!ready) {
			button.setScale(1.2F);
			// Returning 0 re-arms the flash, so a combo that disappears and comes back flashes
			// again.
			return 0;
		}
		button.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.5F, 1.3F, 1.5F)));
		if (flashState == 0 && !comboFlashShown) {
			comboFlashShown = true;
			Sprite flash = new Sprite(button.getX(), button.getY(), resources.pointsClickMe, vboManager);
			scene.attachChild(flash);
			// Five loops of 0.5 seconds last 2.5 seconds, which is when RemoveSpriteListener takes
			// the flash away.
			flash.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.5F, 0.4F, 0.5F), 5));
			after(2.5F, new RemoveSpriteListener(this, flash));
			return 7;
		}
		return flashState;
	}

	/** Pair combo: the two cards and the combo value from findPairs. */
	final void playPair(int first, int second, int comboValue) {
		// Points before the multiplier: a pair gives 20, three of a kind 50, and a straight or
		// flush 100 times comboValue.
		playCombo(new int[] { first, second }, 20 * comboValue, pairButton);
	}

	static void playThreeOfKind(GameScene owner, int first, int second, int third, int comboValue) {
		owner.playCombo(new int[] { first, second, third }, 50 * comboValue, owner.threeButton);
	}

	/** Straight combo. */
	final void playStraight(int comboValue) {
		playCombo(new int[] { 0, 1, 2, 3, 4 }, 100 * comboValue, straightButton);
	}

	/** Flush combo. */
	final void playFlush(int comboValue) {
		playCombo(new int[] { 0, 1, 2, 3, 4 }, 100 * comboValue, flushButton);
	}

	private void playCombo(int[] slots, int points, Sprite button) {
		for (int slot : slots) {
			// The hand slot gives the spark position, since the sprite is removed next.
			spawnSparks(handSlots[slot].getX(), handSlots[slot].getY());
			removeCardSprite(handSprites[slot]);
		}
		// Example: a flush of value 2 with multiplier 3 adds 600, and the popup reads "+600".
		accumulatedScore += multiplier * points;
		updateScoreText();
		for (int slot : slots) {
			// Dealing comes after every removal, because dealPlayerCard stores a new sprite in the
			// same slot.
			dealPlayerCard(slot);
		}
		Text popup = showPopup(resources.fontImpactBlue, "+" + multiplier * points, button.getX() - 35.0F, button.getY() + 10.0F);
		after(0.2F, new ShiftEntityHandler(this, popup));
		after(1.0F, new RemoveComboPopupHandler(this, popup));
		checkWinCondition();
	}

	/** After a combo the player's attack chance may take points from the computer. */
	final void tryPlayerAttack() {
		// The chance is about attackChance percent: 25 gives nextInt(4), one in four. From 51 up,
		// 100 / attackChance is 1 and the attack always happens.
		if (attackChance > 0 && new Random().nextInt(Math.max(1, 100 / attackChance)) == 0) {
			// Example: attackPower 5 and attackResistance 2 take 25 points, never more than the
			// computer has.
			int taken = Math.min(computerScore, attackPower * 10 / attackResistance);
			computerScore -= taken;
			accumulatedScore += taken;
			showComputerScore(this, computerScore);
			updateScoreText();
			if (soundVolume > 0) {
				resources.soundPointsAbsorbing.play();
			}
			Text popup = showPopup(resources.fontImpactBlue, "+" + taken, 735.0F, 80.0F);
			after(0.2F, new MoveAttackPopupListener(this, popup));
			after(1.0F, new RemoveAttackPopupListener(this, popup));
			// The taken points count toward requiredScore, so this alone can win the level.
			checkWinCondition();
		}
	}

	// *****************************************************************************
	// Centre
	// *****************************************************************************

	/** Puts a card not used recently into a free centre slot for its lifetime; sometimes a bonus chip appears. */
	final void dealCenterCard() {
		Random random = new Random();
		int card = random.nextInt(52) + 1;
		// Each placement puts one value on a cooldown of 40 placements, so at most 40 of the 52
		// values are waiting and this loop always finds a free one.
		while (centerCooldowns[card] != 0) {
			card = random.nextInt(52) + 1;
		}
		int slot = random.nextInt(5);
		// Up to five random picks. If they all hit occupied slots, no card is placed this time,
		// though the chip chance below still runs.
		for (int tries = 0; slotActive[slot] && tries < 4; tries++) {
			slot = random.nextInt(5);
		}
		// Example: cardStaySeconds 5 and cardStayRandomSeconds 4 give a lifetime of 5 to 8
		// seconds.
		int lifetime = random.nextInt(cardStayRandomSeconds) + cardStaySeconds;
		if (!slotActive[slot]) {
			// A placed card waits 40 placements before it can come again.
			for (int i = 0; i < 55; i++) {
				if (centerCooldowns[i] > 0) {
					centerCooldowns[i]--;
				}
			}
			centerCooldowns[card] = 40;
			centerCards[slot] = card;
			slotActive[slot] = true;
			centerCardSprites[slot] = new Sprite(centerSlots[slot].getX(), centerSlots[slot].getY(), resources.cardFaces[card], vboManager);
			centerCardSprites[slot].setBlendFunction(770, 771);
			// The fade and CenterCardExpiryListener's delay share the lifetime, so the card has
			// just become invisible when it expires.
			IEntityModifier fade = new AlphaModifier(lifetime, 1.0F, 0.0F);
			fade.setAutoUnregisterWhenFinished(true);
			centerCardSprites[slot].registerEntityModifier(fade);
			DelayModifier delay = new DelayModifier(lifetime);
			delay.addModifierListener(new CenterCardExpiryListener(this, slot));
			centerCardSprites[slot].registerEntityModifier(delay);
			scene.attachChild(centerCardSprites[slot]);
		}
		if (random.nextInt(8) == 0) {
			// One chance in 8: the chip appears at x 250 to 549, is worth 5, 10, 15 or 20, and is
			// detached after 3 seconds.
			BonusButton chip = new BonusButton(this, 250 + random.nextInt(300), 320.0F, resources.cardOrangeChip, vboManager, 5 * (random.nextInt(4) + 1));
			overlayScene.attachChild(chip);
			overlayScene.registerTouchArea(chip);
			after(3.0F, new DetachSpriteListener(this, chip));
		}
	}

	// *****************************************************************************
	// Computer
	// *****************************************************************************

	final void updateComputerDeckText() {
		// Cards left in the computer's deck: 52 minus computerDeckIndex.
		computerDeckText.setText(Integer.toString(52 - computerDeckIndex));
	}

	/** Shows the computer's score. */
	static void showComputerScore(GameScene owner, int score) {
		owner.computerScoreText.setText(Integer.toString(score));
	}

	private void dealComputerCard(int index) {
		// As with the player's hand, the slot reads empty when the deck has no card left.
		computerCards[index] = 65;
		if (computerDeckIndex <= computerDeckLastIndex) {
			computerDeckSprite.clearEntityModifiers();
			computerDeckSprite.registerEntityModifier(new ComputerDeckPulseModifier(this, 0.2F, 1.0F, 1.05F));
			computerCards[index] = computerDeck[computerDeckIndex];
			computerCardSprites[index] = new Sprite(computerSlots[index].getX(), computerSlots[index].getY(), resources.cardFaces[computerDeck[computerDeckIndex]], vboManager);
			scene.attachChild(computerCardSprites[index]);
			computerDeckIndex++;
			updateComputerDeckText();
		}
		// computerReshuffling stops each later deal from starting another reshuffle while one is
		// running.
		if (computerDeckIndex > computerDeckLastIndex && computerReshuffling == 0 && !endOnEmptyDeck) {
			reshuffleComputerDeck(this, 10.0F, true);
		}
	}

	/** Reshuffles the computer's deck after seconds, or at once where the level allows it. */
	static void reshuffleComputerDeck(GameScene owner, float seconds, boolean instant) {
		// An instant refill needs both the request and the level's computerInstantShuffle.
		// Otherwise the flag is raised and the refill waits the given seconds.
		if (instant && owner.computerInstantShuffle) {
			owner.refillComputerDeck();
		} else {
			owner.computerReshuffling = 1;
			owner.runDeckShuffle(owner.computerDeckSprite, new ComputerDeckRefillModifier(owner, seconds, 0.01F, 1.0F));
		}
	}

	final void refillComputerDeck() {
		computerDeck = scorer.dealDeck(redJokerChance, blackJokerChance);
		computerDeckIndex = 0;
		for (int i = 0; i < computerHandSize; i++) {
			// Only empty slots are dealt, and none at all in levels without the computer.
			if (computerCards[i] == 65 && hasComputer) {
				dealComputerCard(i);
			}
		}
		updateComputerDeckText();
	}

	/** The computer's turn: a combo if it can, else cards sent to matching centre cards (any, when confused). */
	final void playComputerTurn() {
		if (!hasComputer) {
			return;
		}
		Random random = new Random();
		boolean played = false;
		// The order of preference is flush, straight, three of a kind, pair. The first one found
		// is played, and then no cards are sent this turn.
		if (computerCombos && !computerConfused) {
			int[] three = scorer.findTriples(computerCards, computerHandSize);
			int[] pair = scorer.findPairs(computerCards, computerHandSize);
			if (computerHandSize > 4 && scorer.scoreFlush(computerCards, computerHandSize) > 0) {
				computerCombo(new int[] { 0, 1, 2, 3, 4 }, 100 * scorer.scoreFlush(computerCards, computerHandSize));
				played = true;
			} else if (computerHandSize > 4 && scorer.scoreStraight(computerCards, computerHandSize) > 0) {
				computerCombo(new int[] { 0, 1, 2, 3, 4 }, 100 * scorer.scoreStraight(computerCards, computerHandSize));
				played = true;
			} else if (computerHandSize > 2 && three[3] > 0) {
				computerCombo(new int[] { three[0], three[1], three[2] }, 50 * three[3]);
				played = true;
			} else if (computerHandSize > 1 && pair[2] > 0) {
				computerCombo(new int[] { pair[0], pair[1] }, 20 * pair[2]);
				played = true;
			}
		}
		if (!played && computerConfused) {
			// A confused computer picks one random card and a random centre slot without checking
			// for a match; an empty slot sends nothing.
			int card = random.nextInt(computerHandSize);
			if (computerCards[card] != 65) {
				moveComputerCard(card, random.nextInt(5));
			}
		} else if (!played) {
			int moves = 0;
			// Centre slots are scanned first, so cards go to the lowest matching slots, and
			// inactive slots skip the inner loop. With computerCardsPerTurn 2, at most two cards
			// are sent.
			for (int slot = 0; slot < 5 && moves < computerCardsPerTurn; slot++) {
				for (int card = 0; card < computerHandSize && moves < computerCardsPerTurn && slotActive[slot]; card++) {
					if (!cardInMotion[card] && computerCards[card] != 65 && matchScore(computerCards[card], centerCards[slot]) > 0) {
						moveComputerCard(card, slot);
						moves++;
					}
				}
			}
		}
		// An attack comes one turn in ten, with a random kind from 0 to 2.
		if (computerPowers && !attackImmunity && gamePhase == 1 && random.nextInt(10) == 0) {
			computerAttack(random.nextInt(3));
		}
	}

	private void computerCombo(int[] slots, int points) {
		for (int slot : slots) {
			computerSparks(computerCardSprites[slot].getX(), computerCardSprites[slot].getY());
			// Clearing the modifiers stops a card that was flying and drops its scoring delay.
			computerCardSprites[slot].clearEntityModifiers();
			removeCardSprite(computerCardSprites[slot]);
			cardInMotion[slot] = false;
		}
		computerScore += computerPointMultiplier * points;
		showComputerScore(this, computerScore);
		for (int slot : slots) {
			dealComputerCard(slot);
		}
		// The popup sits over centre slot 2, the middle one.
		showComputerPopup(computerPointMultiplier * points, 2);
		checkComputerWin();
	}

	private void moveComputerCard(int card, int slot) {
		if (!cardInMotion[card]) {
			cardTargets[card] = slot;
			// cardTimers keeps the flight time, and the moves and the scoring delay share it, so
			// the card is scored on arrival.
			cardTimers[card] = cardTravelTime;
			cardInMotion[card] = true;
			computerCardSprites[card].registerEntityModifier(new MoveXModifier(cardTimers[card], computerCardSprites[card].getX(), centerSlots[slot].getX()));
			computerCardSprites[card].registerEntityModifier(new MoveYModifier(cardTimers[card], computerCardSprites[card].getY(), centerSlots[slot].getY()));
			DelayModifier delay = new DelayModifier(cardTimers[card]);
			delay.addModifierListener(new ScoreComputerCardListener(this, card));
			computerCardSprites[card].registerEntityModifier(delay);
		}
	}

	/** Scores a computer card that reached its centre slot and sends it back to its own slot. */
	final void scoreComputerCard(int index) {
		int target = cardTargets[index];
		// gamePhase and slotActive are checked again, since the level may have ended or the centre
		// card expired during the flight.
		if (gamePhase == 1 && slotActive[target] && matchScore(computerCards[index], centerCards[target]) > 0) {
			int points = computerPointMultiplier * matchScore(computerCards[index], centerCards[target]);
			computerSparks(computerCardSprites[index].getX(), computerCardSprites[index].getY());
			removeCardSprite(computerCardSprites[index]);
			computerScore += points;
			showComputerScore(this, computerScore);
			dealComputerCard(index);
			showComputerPopup(points, target);
		}
		// After a score this is the newly dealt sprite, already in place; after a miss it snaps
		// the card back.
		computerCardSprites[index].setPosition(computerSlots[index].getX(), computerSlots[index].getY());
		cardTimers[index] = 0.0F;
		cardInMotion[index] = false;
		checkComputerWin();
	}

	private void checkComputerWin() {
		if (gamePhase == 1 && computerScore >= requiredScore) {
			// showLoss runs before stopLevel, which sets remainingSeconds to -1, because showLoss
			// tests remainingSeconds == 0 to choose "Time is up!".
			showLoss();
			stopLevel();
		}
	}

	/** Every computer tick it may absorb points from the player. */
	final void tryComputerAbsorb() {
		if (hasComputer && absorbChance > 0 && accumulatedScore > 0 && new Random().nextInt(100) < absorbChance) {
			// Example: absorbPower 30 against a player score of 12 takes 12.
			int taken = Math.min(absorbPower, accumulatedScore);
			accumulatedScore -= taken;
			computerScore += taken;
			absorbCount++;
			updateScoreText();
			showComputerScore(this, computerScore);
			if (soundVolume > 0) {
				resources.soundGettingAbsorbed.play();
			}
			Sprite icon = new Sprite(770.0F, 60.0F, resources.pointsShieldRed, vboManager);
			icon.setScale(0.6F);
			overlayScene.attachChild(icon);
			Text label = penaltyLabel(745.0F, 30.0F, "-" + taken);
			// The shield and label go after 2 seconds; the popup moves at 0.2 seconds and goes at
			// 1.0.
			after(2.0F, new RemoveAbsorbLabelListener(this, label, icon));
			Text popup = showPopup(resources.fontImpactRed, "+" + taken, 735.0F, 380.0F);
			after(0.2F, new MoveAbsorbPopupListener(this, popup));
			after(1.0F, new RemoveAbsorbPopupListener(this, popup));
			// Absorbed points count toward the computer's requiredScore, so an absorb can lose the
			// level.
			checkComputerWin();
		}
	}

	/** The computer's attack on the player: 0 freezes the hand, 1 scrambles its faces, 2 takes cards from the deck. */
	private void computerAttack(int attack) {
		// Example: computerAttackPower 3 and powersResistanceLevel 2 give strength 15.
		int strength = computerAttackPower * 10 / powersResistanceLevel;
		// Each kind of attack runs only if its effect is not already on.
		if (attack == 0 && handFrozen == 0) {
			handFrozen = 1;
			if (soundVolume > 0) {
				resources.soundFreeze.play();
			}
			for (int i = 0; i < cardCount; i++) {
				if (cardValues[i] != 65) {
					scene.unregisterTouchArea(handSprites[i]);
					showHandIce(i);
				}
			}
			// The freeze lasts strength seconds, 15 in the example above.
			after(strength, new UnfreezeHandHandler(this));
		} else if (attack == 1 && scrambledMoves == 0) {
			// A strength of 15 gives 7 scrambled moves; there is always at least one.
			scrambledMoves = Math.max(1, strength / 2);
			if (soundVolume > 0) {
				resources.soundTransformPoof.play();
			}
			for (int i = 0; i < cardCount; i++) {
				// Cards in flight keep their sprite and their true face.
				if (cardValues[i] != 65 && !cardBusy[i]) {
					removeCardSprite(handSprites[i]);
					refreshCardFace(i);
				}
			}
			Sprite effect = new Sprite(400.0F, 130.0F, resources.pointsQuestion, vboManager);
			scene.attachChild(effect);
			after(1.0F, new RemoveScrambleAttackFxListener(this, effect));
		} else if (attack == 2 && playerDeckIndex <= playerDeckLastIndex) {
			Sprite effect = new Sprite(40.0F, 50.0F, resources.cardClearDeck, vboManager);
			playerDeckSprite.attachChild(effect);
			after(1.0F, new RemoveDeckAttackFxListener(this, effect));
			int[] taken = new int[20];
			int count = 0;
			// At most min(10, strength) cards are taken, and taken has 20 entries, so they always
			// fit.
			for (; count < Math.min(10, strength) && playerDeckIndex <= playerDeckLastIndex; count++) {
				taken[count] = playerDeck[playerDeckIndex];
				playerDeckIndex++;
			}
			// The rest of the deck is thrown away: 52 shows 0 cards and makes dealPlayerCard deal
			// nothing until the refill.
			playerDeckIndex = 52;
			updatePlayerDeckText();
			Sprite cards = new Sprite(655.0F, 85.0F, resources.cardPlayerBack, vboManager);
			scene.attachChild(cards);
			cards.registerEntityModifier(new MoveXModifier(0.4F, cards.getX(), computerDeckSprite.getX()));
			cards.registerEntityModifier(new MoveYModifier(0.4F, cards.getY(), computerDeckSprite.getY()));
			// AddTakenCardsListener gets the flying sprite 0.1 seconds after its 0.4-second move
			// ends.
			after(0.5F, new AddTakenCardsListener(this, cards, count, taken));
			// The refill modifier is built with strength as its duration.
			runDeckShuffle(playerDeckSprite, new PlayerDeckRefillModifier(this, strength, 0.01F, 1.0F));
		}
	}

	/** The frozen computer card gets an ice cover. */
	final void showComputerIce(int index) {
		if (computerCards[index] != 65) {
			if (computerIceSprites[index] != null) {
				computerIceSprites[index].detachSelf();
			}
			// The ice goes where the card stands now, even if it is mid-flight.
			computerIceSprites[index] = new Sprite(computerCardSprites[index].getX(), computerCardSprites[index].getY(), resources.cardFreezing, vboManager);
			computerIceSprites[index].setBlendFunction(770, 771);
			scene.attachChild(computerIceSprites[index]);
		}
	}

	// *****************************************************************************
	// Powers
	// *****************************************************************************

	/** A used power's button rests for seconds; RestorePowerButtonRunnable brings it back. */
	static void startPowerCooldown(GameScene owner, int seconds, int power) {
		// 1 is freeze, 2 confuse and 3 point drop; any other value falls through to
		// clearDeckButton.
		Sprite button = power == 1 ? owner.freezeButton : power == 2 ? owner.confuseButton : power == 3 ? owner.pointDropButton : owner.clearDeckButton;
		IEntityModifier fade = new AlphaModifier(0.1F, 1.0F, 0.4F);
		fade.setAutoUnregisterWhenFinished(true);
		// The button is unregistered at once, so the faded button takes no touch until
		// RestorePowerButtonListener runs.
		owner.scene.unregisterTouchArea(button);
		button.registerEntityModifier(fade);
		if (power == 3) {
			owner.pointDropLabel.registerEntityModifier(new AlphaModifier(0.01F, 1.0F, 0.4F));
		}
		owner.after(seconds, new RestorePowerButtonListener(owner, power));
	}

	/**
	 * The power's first use unlocks its Games achievement, once: the Powerstable's
	 * googleplayunlocked column remembers it. Without a connection it is tried again next time.
	 */
	static boolean unlockAchievementIfNew(GameScene owner, boolean unlocked, String powerName, String achievementId) {
		GoogleApiClient client = ResourceManager.getInstance().googleApiClient;
		if (unlocked || client == null || !client.isConnected()) {
			return unlocked;
		}
		Games.Achievements.unlock(client, achievementId);
		GameDataHelper data = new GameDataHelper(owner.resources.context);
		// The row is updated with bound arguments for saveKey and powerName.
		data.getWritableDatabase().execSQL("update Powerstable set googleplayunlocked='true' where PowersPlayernum=? and powername=?",
				new Object[] { owner.saveKey, powerName });
		data.close();
		return true;
	}

	/** Shows what the point drop took from the computer. */
	final void showPointDropPopup(int amount) {
		Sprite icon = new Sprite(770.0F, 420.0F, resources.pointsExplosion, vboManager);
		icon.setScale(0.8F);
		overlayScene.attachChild(icon);
		Text label = penaltyLabel(745.0F, 410.0F, "-" + amount);
		// The icon and label fade over 2 seconds and are removed together at 2 seconds.
		IEntityModifier fade = new AlphaModifier(2.0F, 1.0F, 0.01F);
		fade.setAutoUnregisterWhenFinished(true);
		icon.registerEntityModifier(fade);
		after(2.0F, new RemovePointDropLabelListener(this, label, icon));
	}

	private Text penaltyLabel(float x, float y, String text) {
		Text label = new Text(x, y, resources.fontImpactRed, SHORT_TEXT,
				new TextOptions(HorizontalAlign.RIGHT), vboManager);
		label.setAnchorCenter(0.0F, 0.0F);
		label.setText(text);
		overlayScene.attachChild(label);
		IEntityModifier fade = new AlphaModifier(2.0F, 1.0F, 0.01F);
		fade.setAutoUnregisterWhenFinished(true);
		label.registerEntityModifier(fade);
		return label;
	}

	/** Every minute the powers' stock is read again, as the database recharges it. */
	final void processPowerUpdates() {
		// Skipped once disposed, so a refresh thread that ends after disposeScene touches no
		// labels.
		if (!disposed) {
			GameDataHelper data = new GameDataHelper(resources.context);
			data.loadPlayerInfo(saveKey).close();
			readPowers(data);
			data.close();
			showPowerStock();
			// Each run starts the next one, so the refresh continues until disposeScene sets
			// disposed.
			startPowerUpdates();
		}
	}

	private void startPowerUpdates() {
		Thread updates = new Thread(new PowerRefreshTask(this));
		// Marked as a daemon, so it never holds up the JVM's exit.
		updates.setDaemon(true);
		updates.start();
	}

	// *****************************************************************************
	// Popups and effects
	// *****************************************************************************

	private Text showPopup(Font font, String text, float x, float y) {
		Text popup = newText(x, y, font, SHORT_TEXT, text);
		popup.setScale(0.5F);
		overlayScene.attachChild(popup);
		// The alpha fade is not auto-unregistered; the callers' remove listeners take the popup
		// away after a second.
		popup.registerEntityModifier(new AlphaModifier(0.7F, 1.0F, 0.5F));
		return popup;
	}

	private void showPlayerPopup(int points, int slot) {
		// Example: centre slot 0 at (230, 240) puts the popup at (195, 160).
		Text popup = showPopup(resources.fontImpactBlue, "+" + points, centerSlots[slot].getX() - 35.0F, centerSlots[slot].getY() - 80.0F);
		after(0.2F, new ShiftDownListener(this, popup));
		after(1.0F, new RemovePlayerPopupListener(this, popup));
	}

	private void showComputerPopup(int points, int slot) {
		Text popup = showPopup(resources.fontImpactRed, "+" + points, centerSlots[slot].getX() - 35.0F, centerSlots[slot].getY());
		after(0.2F, new MoveYListener(this, popup));
		after(1.0F, new RemoveEntityListener(this, popup));
	}

	/** The bonus chip's points rise from the chip. */
	final void showChipPopup(int points, BonusButton anchor, String prefix) {
		Text popup = showPopup(resources.fontImpactBlue, prefix + points, anchor.getX() - 30.0F, anchor.getY());
		after(0.2F, new MoveChipPopupListener(this, popup));
		after(1.0F, new RemoveChipPopupHandler(this, popup));
	}

	final void spawnSparks(float x, float y) {
		// A point emitter at x, y gives 6 to 10 particles a second, at most 10, each growing from
		// 0.5 to 5 times its size within 0.3 seconds.
		SpriteParticleSystem sparks = new SpriteParticleSystem(new PointParticleEmitter(x, y), 6.0F, 10.0F, 10,
				resources.cardParticleFire, vboManager);
		sparks.addParticleModifier(new ScaleParticleModifier(0.0F, 0.3F, 0.5F, 5.0F));
		// The particles are blue, like the player's score font.
		sparks.addParticleModifier(new ColorParticleModifier(0.0F, 0.1F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F));
		overlayScene.attachChild(sparks);
		after(0.3F, new RemoveSparksListener(this, sparks));
	}

	private void computerSparks(float x, float y) {
		SpriteParticleSystem sparks = new SpriteParticleSystem(new PointParticleEmitter(x, y), 6.0F, 10.0F, 10,
				resources.cardParticleFire, vboManager);
		sparks.addParticleModifier(new ScaleParticleModifier(0.0F, 0.3F, 0.5F, 5.0F));
		// The particles are red, with green fading from 1 to 0 in the first 0.1 seconds, for the
		// computer.
		sparks.addParticleModifier(new ColorParticleModifier(0.0F, 0.1F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F));
		overlayScene.attachChild(sparks);
		after(0.3F, new RemoveComputerSparksListener(this, sparks));
	}

	final void showCountdown(int seconds) {
		// Example: 65 shows 1:05 and 600 shows 10:00.
		countdownText.setText(seconds / 60 + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60);
	}

	/** Only the first three lines are shown. */
	final void showMessageLines(String line1, String line2, String line3, String line4, String line5) {
		messageLine1.setText(line1);
		messageLine2.setText(line2);
		messageLine3.setText(line3);
	}

	/** A dialog with a title and a text, closed by its button. */
	final void showInfoDialog(String title, String text) {
		infoDialog = new Sprite(400.0F, 280.0F, resources.pointsProdInfoPanel, vboManager);
		overlayScene.attachChild(infoDialog);
		// The dialog goes in panelItems and its button in panelButtons, so removeResultPanels
		// takes both away.
		panelItems.add(infoDialog);
		infoDialog.attachChild(newText(20.0F, 150.0F, resources.fontImpactWhite, SHORT_TEXT, title));
		Text body = new Text(20.0F, 100.0F, resources.fontWhiteSmall25, LONG_TEXT,
				new TextOptions(AutoWrap.WORDS, 400.0F, HorizontalAlign.LEFT), vboManager);
		body.setAnchorCenter(0.0F, 0.0F);
		body.setText(text);
		infoDialog.attachChild(body);
		Sprite close = new DialogOkButton(this, 200.0F, 20.0F, resources.pointsKwikButton, vboManager);
		close.setScale(0.3F);
		close.attachChild(newText(80.0F, 10.0F, resources.fontImpactWhite, SHORT_TEXT, "OK"));
		infoDialog.attachChild(close);
		overlayScene.registerTouchArea(close);
		panelButtons.add(close);
	}

	// *****************************************************************************
	// Quit confirm and the back key
	// *****************************************************************************

	final void showQuitConfirm() {
		quitPanel.setVisible(true);
		showMessageLines("Are you sure you", "want to leave?", "", "", "");
		// New buttons are made each time; hideQuitConfirm detaches and unregisters them.
		quitYes = new ExitButton(this, 300.0F, 160.0F, resources.cardYes, vboManager);
		overlayScene.attachChild(quitYes);
		overlayScene.registerTouchArea(quitYes);
		quitNo = new QuitNoButton(this, 500.0F, 160.0F, resources.cardNo, vboManager);
		overlayScene.attachChild(quitNo);
		overlayScene.registerTouchArea(quitNo);
	}

	final void hideQuitConfirm() {
		// The null tests cover a hide that comes before any show.
		if (quitYes != null) {
			overlayScene.detachChild(quitYes);
			overlayScene.unregisterTouchArea(quitYes);
		}
		if (quitNo != null) {
			overlayScene.detachChild(quitNo);
			overlayScene.unregisterTouchArea(quitNo);
		}
		quitPanel.setVisible(false);
		showMessageLines("", "", "", "", "");
	}

	/** The back key: during play it asks first and a second press resumes; otherwise it leaves for the menu. */
	@Override
	public void loadResources() {
		if (gamePhase == 1 && quitConfirmOpen == 0) {
			quitConfirmOpen = 1;
			showQuitConfirm();
		} else if (gamePhase == 1) {
			// A second back press only closes the question; the level keeps running.
			quitConfirmOpen = 0;
			hideQuitConfirm();
		} else {
			SceneManager.getInstance().gameToMenu(engine);
		}
	}

	// *****************************************************************************
	// End of level
	// *****************************************************************************

	private void panelButton(Sprite button, float scale, Text label) {
		button.setScale(scale);
		if (label != null) {
			button.attachChild(label);
		}
		overlayScene.attachChild(button);
		overlayScene.registerTouchArea(button);
		// The button goes in both lists, so removeResultPanels unregisters and detaches it.
		panelItems.add(button);
		panelButtons.add(button);
	}

	private Text buttonLabel(String text) {
		// The label sits at 80, 10 in the button's own coordinates, since it is attached to the
		// button.
		return newText(80.0F, 10.0F, resources.fontImpactWhite, SHORT_TEXT, text);
	}

	/** The result panel with its five lines, set through setResultTexts. */
	private void openPanel() {
		if (quitConfirmOpen == 1) {
			// Closing the quit question first keeps its Yes and No buttons from staying live under
			// the panel.
			hideQuitConfirm();
		}
		Sprite panel = new Sprite(400.0F, 280.0F, resources.pointsMenuInfoPanel, vboManager);
		overlayScene.attachChild(panel);
		panelItems.add(panel);
		// The lives left (showMessageLines' first line) show on the panel.
		messageLine1.detachSelf();
		// Re-attaching moves messageLine1 to the end of the HUD's children, so it draws above the
		// panel.
		overlayScene.attachChild(messageLine1);
		resultTitle = hudText(250.0F, 420.0F, resources.fontImpactWhite, "");
		resultSubtitle = hudText(250.0F, 390.0F, resources.fontImpactWhite, "");
		// Kwik Kash beside ShowScoreTask's coin at y 335; the "Stars: " line left of ShowLevelTask's stars (x 265-595).
		awardedLabel = hudText(250.0F, 317.0F, resources.fontImpactWhite, "");
		resultStars = hudText(155.0F, 280.0F, resources.fontImpactWhite, "");
		resultBest = hudText(250.0F, 245.0F, resources.fontImpactWhite, "");
		// ShowLevelTask stands the stars at topOffset + 55: the middle of the "Stars: " line.
		topOffset = 243;
		panelItems.add(resultTitle);
		panelItems.add(resultSubtitle);
		panelItems.add(awardedLabel);
		panelItems.add(resultStars);
		panelItems.add(resultBest);
	}

	final void setResultTexts(String title, String subtitle, String earned, String stars, String best) {
		resultTitle.setText(title);
		resultSubtitle.setText(subtitle);
		awardedLabel.setText(earned);
		resultStars.setText(stars);
		// Example: best "Best: " with previousBest "1200" shows "Best: 1200"; an empty best stays
		// empty.
		resultBest.setText(best.length() > 0 ? best + previousBest : best);
	}

	/** Counts the Kwik Kash earned up to total; ShowEarnedListener shows each step. */
	final void countEarnedCash(int amount, int total) {
		if (amount < total) {
			// Steps are total / 20, at least 1: a total of 500 counts up in steps of 25, one every
			// 0.05 seconds, so the count takes about a second.
			after(0.05F, new ShowEarnedListener(this, Math.min(total, amount + Math.max(1, total / 20)), total));
		}
	}

	final void showHighScoreBanner() {
		Sprite banner = new Sprite(560.0F, 390.0F, resources.pointsGreatRed, vboManager);
		overlayScene.attachChild(banner);
		panelItems.add(banner);
		// Five loops of 0.8 seconds.
		banner.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.8F, 0.9F, 1.1F), 5));
	}

	/** Stars: 3 with half the seconds left, 2 with a quarter, else 1. */
	private void showWin() {
		// Computed before stopLevel, which sets remainingSeconds to -1. Example with levelSeconds
		// 120: 60 seconds left gives 3 stars, 30 gives 2 and 29 gives 1.
		int stars = remainingSeconds * 2 >= levelSeconds ? 3 : remainingSeconds * 4 >= levelSeconds ? 2 : 1;
		stopLevel();
		levelWon = true;
		GameDataHelper data = new GameDataHelper(resources.context);
		// The result is saved before the panel shows.
		data.saveLevelResult(currentLevel, accumulatedScore, computerScore, saveKey, Integer.toString(stars), bestStreak, multiplier);
		data.close();
		if (soundVolume > 0) {
			resources.soundWinGame.play();
		}
		openPanel();
		nextLevelButton = new NextLevelButton(this, 250.0F, 140.0F, resources.pointsKwikButton, vboManager);
		nextLevelButton.setScale(0.3F);
		panelItems.add(nextLevelButton);
		panelButtons.add(nextLevelButton);
		after(0.5F, new ShowScoreListener(this, "Score: ", "Level " + currentLevel + " Complete!"));
		after(1.0F, new ShowLevelListener(this, Integer.toString(stars), currentLevel));
		if (!adRemoved) {
			scheduleInterstitial();
		}
	}

	/** The level is lost: a life goes, and the retry panel follows with the lives left. */
	final void showLoss() {
		GameDataHelper data = new GameDataHelper(resources.context);
		// A life is taken only while some remain, and bestStreak then shows what the database
		// holds.
		if (Integer.parseInt(data.getLivesLeft(saveKey)) > 0) {
			data.loseLife(saveKey);
		}
		bestStreak = Integer.parseInt(data.getLivesLeft(saveKey));
		data.close();
		if (soundVolume > 0) {
			resources.soundLoseGame.play();
		}
		// The MENU text waits for ContinueButton or for the menu buttons of the panel.
		overlayScene.unregisterTouchArea(menuButtonText);
		openPanel();
		tryAgainButton = new ContinueButton(this, 550.0F, 140.0F, resources.pointsKwikButton, vboManager);
		tryAgainButton.setScale(0.5F);
		tryAgainButton.attachChild(buttonLabel("Try Again"));
		panelItems.add(tryAgainButton);
		panelButtons.add(tryAgainButton);
		// remainingSeconds still holds the clock's value here when the caller runs showLoss before
		// stopLevel.
		after(0.5F, new ShowLabelListener(this, remainingSeconds == 0 ? "Time is up!" : "The computer won!"));
		after(1.5F, new LivesLabelHandler(this, Integer.toString(bestStreak)));
		after(2.5F, new HelpDialogHandler(this, Integer.toString(bestStreak), currentLevel));
		if (!adRemoved) {
			scheduleInterstitial();
		}
	}

	/** The buttons under both result panels: replay, navigation and the upgrades still to buy. */
	final void addResultButtons() {
		replayButton = new ReplayButton(this, 400.0F, 140.0F, resources.pointsKwikButton, vboManager);
		panelButton(replayButton, 0.3F, buttonLabel("Replay"));
		panelButton(new MenuButton(this, 60.0F, 380.0F, resources.pointsKwikButton, vboManager), 0.75F, buttonLabel("Menu"));
		panelButton(new OpenLevelSelectButton(this, 60.0F, 320.0F, resources.pointsKwikButton, vboManager), 1.0F, buttonLabel("Levels"));
		panelButton(new StoreButtonSprite(this, 60.0F, 260.0F, resources.pointsKwikStore, vboManager), 0.3F, null);
		panelButton(new SettingsButton(this, 60.0F, 200.0F, resources.pointsKwikButton, vboManager), 0.75F, buttonLabel("Settings"));
		panelButton(new ShareButton(this, 60.0F, 140.0F, resources.cardPostFacebook, vboManager), 0.55F, null);
		if (!levelWon) {
			// The video button is offered only on the loss panel.
			panelButton(new RewardVideoButton(this, 400.0F, 200.0F, resources.pointsClickMe, vboManager), 0.3F, buttonLabel("Watch Video"));
		}
		if (cardCount < 5) {
			openLabel = buttonLabel("Open");
			// While a slot can still be opened, a win offers LevelSelectButton and a loss offers
			// OpenButton in the same place.
			panelButton(levelWon ? new LevelSelectButton(this, 740.0F, 380.0F, resources.pointsButtonBuy, vboManager)
					: new OpenButton(this, 740.0F, 380.0F, resources.pointsButtonBuy, vboManager), 1.0F, openLabel);
		}
		if (!confuseUnlocked) {
			shapeD = buttonLabel("Unlock");
			panelButton(new BuyOptionButtonA(this, 740.0F, 320.0F, resources.cardConfuseComputer, vboManager), 1.0F, shapeD);
		}
		if (!freezeUnlocked) {
			shapeE = buttonLabel("Unlock");
			panelButton(new BuyOptionButtonB(this, 740.0F, 260.0F, resources.cardFreezeComp, vboManager), 1.0F, shapeE);
		}
		if (!hasPointDrop) {
			shapeF = buttonLabel("Unlock");
			panelButton(new BuyOptionButtonC(this, 740.0F, 200.0F, resources.cardPointDrop, vboManager), 1.0F, shapeF);
		}
		if (!clearDeckUnlocked) {
			shapeG = buttonLabel("Unlock");
			panelButton(new BuyOptionButtonD(this, 740.0F, 140.0F, resources.cardClearDeck, vboManager), 1.0F, shapeG);
		}
		if (!adRemoved) {
			pendingAdCount = 7001;
			scoreLabel = buttonLabel("Buy No Ads");
			panelButton(new BuyButton(this, 740.0F, 80.0F, resources.pointsRedButtonBuy, vboManager), 0.7F, scoreLabel);
		}
	}

	/** Out of lives: a video gives one. */
	final void showWatchAdPrompt() {
		outOfLivesPanel = new Sprite(400.0F, 330.0F, resources.pointsPurchasePanelRed, vboManager);
		overlayScene.attachChild(outOfLivesPanel);
		panelItems.add(outOfLivesPanel);
		outOfLivesPanel.attachChild(newText(20.0F, 60.0F, resources.fontImpactWhite, SHORT_TEXT + SHORT_TEXT, "Out of lives? Watch a video for one"));
		Sprite video = new VideoRewardButton(this, 200.0F, 20.0F, resources.pointsClickMe, vboManager);
		video.setScale(0.3F);
		outOfLivesPanel.attachChild(video);
		// The button is a child of the panel but is registered on the HUD itself, and it is listed
		// so that removeResultPanels unregisters it.
		overlayScene.registerTouchArea(video);
		panelButtons.add(video);
	}

	/** Takes the result panels away again. */
	final void removeResultPanels() {
		for (ITouchArea button : panelButtons) {
			// Touch areas go before their entities, and the lists are emptied for the next panel.
			overlayScene.unregisterTouchArea(button);
		}
		for (IEntity item : panelItems) {
			overlayScene.detachChild(item);
		}
		panelButtons.clear();
		panelItems.clear();
		showMessageLines("", "", "", "", "");
	}

	// *****************************************************************************
	// Purchases and ads
	// *****************************************************************************

	/**
	 * Keys as in the store: 3001 to 3004 open the 2nd to 5th card slot, 9001, 10001, 11001 and
	 * 12001 unlock freeze, confuse, point drop and clear deck for Kwik Kash; 7001 buys the ad
	 * removal from the billing service.
	 */
	final void purchaseItem(int key) {
		int price;
		String power = null;
		switch (key) {
			case 3001:
				price = 1000;
				break;
			case 3002:
				price = 2500;
				break;
			case 3003:
				price = 5000;
				break;
			case 3004:
				price = 10000;
				break;
			case 9001:
				price = 4500;
				power = "freezecomputer";
				break;
			case 10001:
				price = 1000;
				power = "confusecomputer";
				break;
			case 11001:
				price = 2500;
				power = "pointdropcomputer";
				break;
			case 12001:
				price = 6000;
				power = "cleardeck";
				break;
			case 7001:
				// The ad removal goes to the billing service with PurchaseListener; cash is not
				// checked for it.
				resources.signInHelper.launchPurchase(activity, "com.velsatra_adremoval", 10001, new PurchaseListener(this), "mypurchasetoken");
				return;
			default:
				return;
		}
		GameDataHelper data = new GameDataHelper(resources.context);
		Cursor player = data.loadPlayerInfo(saveKey);
		int cash = player.getInt(player.getColumnIndex("currentcash"));
		player.close();
		// Without enough cash, nothing is written and the message shows.
		if (cash < price) {
			data.close();
			resources.showMessage("You need more Kwik Kash");
			return;
		}
		// Example: key 3003 gives 4 slots for 5000.
		if (power == null) {
			// Slot keys write the new count: 3001 gives 2 slots. It is used from the next round.
			cardCount = key - 2999;
			data.spendCashSetCardSlots(price, saveKey, Integer.toString(cardCount));
		} else {
			data.purchasePower(price, power, saveKey);
			// readPowers picks up the new unlock flag and stock straight away.
			readPowers(data);
			showPowerStock();
		}
		data.close();
		if (soundVolume > 0) {
			resources.soundPurchase.play();
		}
		resources.showMessage(power == null ? "Card slot opened!" : "Power unlocked!");
	}

	/** Queries the owned in-app items again; InventoryLoadListener applies them. */
	final void showDialog() {
		if (resources.signInHelper != null) {
			activity.runOnUiThread(new ShowDialogRunnable(this));
		}
	}

	/** An owned item sets its column; one not owned clears it. */
	final boolean loadPurchaseFlag(PlayerProfile profile, String sku, String column) {
		GameDataHelper data = new GameDataHelper(resources.context);
		boolean owned = profile.hasPurchase(sku);
		if (owned) {
			// spendCashSetFlagTrue with 0 spends nothing and only sets the column.
			data.spendCashSetFlagTrue(0, column, saveKey);
		} else {
			data.spendCashSetFlagFalse(0, column, saveKey);
		}
		data.close();
		return owned;
	}

	/** An owned level sets the column to amount; one no longer owned takes that level back. */
	final int loadPurchaseCount(PlayerProfile profile, String sku, String column, int amount, int current) {
		int level = current;
		GameDataHelper data = new GameDataHelper(resources.context);
		if (profile.hasPurchase(sku)) {
			level = amount;
			data.spendCashSetPlayerStat(0, saveKey, level, column);
		} else if (current == amount) {
			level = 0;
			data.spendCashSetPlayerStat(0, saveKey, level, column);
		}
		data.close();
		return level;
	}

	/** Called for each multiplier from the lowest; a multiplier at or above one not owned drops to 1 until an owned one sets it. */
	final void loadPointMultiplier(PlayerProfile profile, String sku, String value) {
		int level = Integer.parseInt(value);
		GameDataHelper data = new GameDataHelper(resources.context);
		if (profile.hasPurchase(sku)) {
			multiplier = level;
			data.spendCashSetMultiplier(0, saveKey, value);
		} else if (multiplier >= level) {
			multiplier = 1;
			data.spendCashSetMultiplier(0, saveKey, "1");
		}
		data.close();
	}

	/** Owned consumables are consumed; MessageListener then applies them. */
	final void consumePurchase(PlayerProfile profile, String sku) {
		if (profile.hasPurchase(sku)) {
			activity.runOnUiThread(new ShowDialogWithTextRunnable(this, profile, sku));
		}
	}

	/** A consumed item, named "sku:": a Kwik Kash pack adds its amount, the life pack a life. */
	final void handlePurchase(String item) {
		GameDataHelper data = new GameDataHelper(resources.context);
		if (item.startsWith("com.velsatra_purchase")) {
			// The digits between the prefix and the trailing colon are the amount, so the prefix
			// followed by "500:" adds 500.
			data.addCash(Integer.parseInt(item.substring("com.velsatra_purchase".length(), item.length() - 1)), saveKey);
		}
		if (item.equals("com.velsatra_lifepurchase:")) {
			data.addLife(saveKey);
			bestStreak++;
		}
		data.close();
	}

	/** The ad removal is owned: the banner goes. */
	final void finishGame2() {
		adRemoved = true;
		// The banner is hidden on the UI thread.
		activity.runOnUiThread(new HideGameBannerRunnable(this));
	}

	/** An interstitial is tried again in a second. */
	final void scheduleInterstitial() {
		after(1.0F, new InterstitialListener(this));
	}

	/** A rewarded video is tried again in a second. */
	final void scheduleRewardedVideo() {
		after(1.0F, new RewardedVideoListener(this));
	}

	// *****************************************************************************
	// BaseScene
	// *****************************************************************************

	@Override
	public void initScene() {
		GameDataHelper data = new GameDataHelper(resources.context);
		// saveKey is read first, because every later database call uses it.
		saveKey = data.getCurrentPlayerNum();
		currentLevel = Integer.parseInt(data.getCurrentLevelNumber());
		// The best score and stars are read before a win in this play can overwrite them.
		previousBest = data.getLevelScore(Integer.toString(currentLevel), saveKey);
		previousStars = data.getLevelStars(Integer.toString(currentLevel), saveKey);
		data.close();
		scorer = new CardHandScorer();
		// loadLevel sets the flags createBoard reads, and the player's data sets the counts createHud shows.
		loadLevel(currentLevel);
		loadPlayerData();
		createHud();
		createBoard();
		createTimers();
		resetRound();
		startLevel(0);
		// The objective fades after three seconds; its faded panel goes when the fade is over.
		after(3.0F, new FadeObjectiveListener(this));
		after(5.5F, new RemoveObjectivePanelHandler(this, objectivePanel));
		// Both listeners exist before showDialog queries the purchases.
		handlerA = new MessageListener(this);
		handlerB = new InventoryLoadListener(this);
		showDialog();
		if (adRemoved) {
			finishGame2();
		}
		startPowerUpdates();
	}

	@Override
	public SceneType buildScene() {
		return SceneType.SCENE_GAME;
	}

	@Override
	public void disposeScene() {
		// Set first, so a running power refresh does not schedule another.
		disposed = true;
		camera.setHUD(null);
		// The rest of the teardown runs later, on the update thread, through GameSceneDisposeTask.
		engine.runOnUpdateThread(new GameSceneDisposeTask(this));
	}
}
