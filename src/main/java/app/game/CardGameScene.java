/*
 * Runs the card-matching tutorial. The player drops hand cards onto five center slots, where
 * random cards appear and fade out, and each drop is scored through CardHandScorer under the match
 * flags chosen by applyRuleMode. initScene builds the data, HUD and board in a fixed order, then
 * nextTutorialStep raises tutorialStep and runTutorialStep sets up that lesson; successful drops
 * and checkGoalReached move the tutorial on. Most state lives in parallel five-entry arrays
 * indexed by hand or center slot (card values, sprites, occupancy, movement), where card value 65
 * marks an empty hand slot and 0 an empty center slot. Timer handlers, modifier listeners and
 * button sprites are built with this scene as their first argument; package-visible methods such
 * as dealCenterCard, computerTurn, finishComputerMove and dropPlayerCard are not called from
 * inside this class.
 */
package app.game;

import android.database.Cursor;

import cards.CardHandScorer;
import com.velsatra.BaseScene;
import com.velsatra.SceneManager;
import com.velsatra.SceneType;
import nortevio.resources.ResourceManager;
import app.gamedata.GameDataHelper;

import java.util.Random;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.TimerHandler;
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
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.level.simple.SimpleLevelLoader;

/**
 * Also serves as its own scene touch listener, but onSceneTouchEvent consumes nothing, so input
 * reaches the registered touch areas (hand cards, buttons, menu text) instead.
 */
public class CardGameScene extends BaseScene implements IOnSceneTouchListener {
    Text tutorialText;
    /**
     * Set to 1 by refreshComboButtons when the hand holds this combo and to 0 when it does not;
     * updateComboReadiness reads it to start the one-time flash.
     */
    int pairReady;
    int threeReady;
    int straightReady;
    int flushReady;
    /**
     * Goes 0 to 1 while its combo is ready, and at 1 updateComboReadiness flashes the button and
     * jumps it to 7. No code in this class sets it back below 2 after loadPlayerData, so each
     * button flashes at most once.
     */
    int pairFlashTimer;
    int threeFlashTimer;
    int straightFlashTimer;
    Text menuText;
    Sprite yesButton;
    Sprite noButton;
    Sprite freezeHint;
    Sprite clearDeckHint;
    Sprite pointDropHint;
    Sprite confuseHint;
    /**
     * Each of these four flags is 0 until the matching power has been shown to the player;
     * checkAllPowersUsed waits for all four to be 1, and tutorial step 7 puts them back to 0.
     */
    int freezeDone;
    int confuseDone;
    int pointDropDone;
    int clearDeckDone;
    /**
     * One pulsing marker per hand index; highlightCard detaches the old marker for an index before
     * storing a new one.
     */
    Sprite[] cardHighlights;
    /**
     * Read only by applyComputerPowers: any value above 0 turns on all four computer combos, and
     * levels 2 to 8 add the extras listed there.
     */
    int computerPowerLevel;
    /**
     * Cleared at the start of each computerTurn and counted up for every card sent to the center,
     * then compared against computerMovesPerTurn.
     */
    int computerMoveCount;
    Sprite[] confuseMarkers;
    Sprite[] computerCardGlows;
    private boolean adsRemoved;
    private String[] tutorialLine1;
    private String[] tutorialLine2;
    private String[] tutorialLine3;
    Scene gameScene;
    HUD hud;
    private Text levelText;
    private Text playerScoreText;
    int flushFlashTimer;
    Sprite skipButton;
    Sprite pairButton;
    Sprite threeButton;
    Sprite straightButton;
    Sprite flushButton;
    CardHandScorer handEvaluator;
    /**
     * Multiplies every computer score the same way playerMultiplier does for the player, for
     * single matches and combos alike.
     */
    int computerMultiplier;
    /**
     * Boxed Boolean flags set by applyComputerPowers and unboxed in computerTurn's combo checks,
     * so they must have been assigned before the computer's first turn.
     */
    Boolean computerUsesPair;
    /**
     * The score that ends a stage: checkGoalReached compares playerScore to it, scoreAllSlots
     * stops gameTimer at it, and finishComputerMove sets computerScore back to 0 once it is
     * reached.
     */
    int targetScore;
    Boolean computerUsesThree;
    Boolean computerUsesStraight;
    Boolean computerUsesFlush;
    TimerHandler centerTimer;
    /**
     * centerCountdown is drawn as nextInt(centerDelayRange) + centerDelayBase, so the range must
     * be positive; with base 2 and range 3 the countdown is 2, 3 or 4.
     */
    int centerDelayBase;
    int centerDelayRange;
    /**
     * Card lifetime in seconds is nextInt(centerLifeRange) + centerLifeBase, used for both the
     * fade and the expiry delay in dealCenterCard; the range must be positive or Random rejects
     * it.
     */
    int centerLifeBase;
    int centerLifeRange;
    TimerHandler computerTimer;
    /**
     * Seconds a computer card takes to travel to a center slot; moveComputerCard copies it into
     * computerMoveTimes for that card.
     */
    float computerMoveDuration;
    /**
     * Period handed to the computer TimerHandler; changing it after startComputerTimer has run
     * does not alter the existing handler.
     */
    float computerTimerInterval;
    Text pointDropLabel;
    Sprite dialogBackground;
    /**
     * Center slot each computer card is heading to; 5 means no target and is the value createBoard
     * and step 7 reset it to.
     */
    int[] computerTargets;
    float[] computerMoveTimes;
    /**
     * True while a computer card is travelling; findComputerMatch skips such cards and
     * moveComputerCard refuses to start a second move for them.
     */
    boolean[] computerMoving;
    int computerHandSize;
    int computerMovesPerTurn;
    /**
     * Deck values are drawn from index computerDeckIndex upward; an index above 51 means the deck
     * is spent until a reshuffle resets it to 0.
     */
    int[] computerDeck;
    int computerDeckIndex;
    Sprite computerDeckSprite;
    Sprite playerDeckSprite;
    Sprite[] centerCardSprites;
    int computerScore;
    private int playerScore;
    private int level;
    String levelTitle;
    String levelSubtitle;
    String levelHint;
    /**
     * Selects the set of match flags in applyRuleMode; the tutorial moves through modes 0, 2, 3
     * and 1.
     */
    int ruleMode;
    boolean computerEnabled;
    /**
     * These seven flags, together with matchDifferentColors, are passed to compareCards in one
     * fixed order everywhere a card is scored.
     */
    private boolean matchColor;
    private boolean matchDifferentColors;
    private boolean matchSuit;
    private boolean matchValue;
    private boolean matchExact;
    private boolean matchDifferent;
    private boolean matchOddEven;
    /**
     * When true, running out of deck stops gameTimer instead of starting a reshuffle; only rule
     * mode 7 sets it.
     */
    private boolean endOnEmptyDeck;
    private Text computerScoreText;
    Text playerDeckCountText;
    Text computerDeckCountText;
    private Text titleText;
    private Text messageLine1;
    private Text messageLine2;
    private Text messageLine3;
    Text confuseCountText;
    Text pointDropCountText;
    private Text clearDeckCountText;
    private Text freezeCountText;
    private Rectangle[] playerSlots;
    /**
     * Card values held in the hand, index for index with playerCardSprites. Deck values are 1 to
     * 52; the tutorial also uses 53, and 65 marks an empty slot.
     */
    int[] playerCards;
    int playerHandSize;
    int[] playerDeck;
    int playerDeckIndex;
    Sprite[] playerCardSprites;
    Rectangle[] centerSlots;
    private Rectangle[] computerSlots;
    /**
     * Card value in each center slot, 0 when the slot is empty; centerOccupied is the flag the
     * scoring code actually checks.
     */
    int[] centerCards;
    boolean[] centerOccupied;
    boolean[] playerCardMoving;
    Sprite[] computerCardSprites;
    int[] computerCards;
    int absorbPower;
    private boolean computerUsesPowers;
    private boolean computerInstantShuffle;
    String playerId;
    private boolean pairUsed;
    private boolean threeKindUsed;
    private boolean straightUsed;
    private boolean flushUsed;
    /**
     * Loaded from the player's "multiplier" column; every player score, single or combo, is
     * multiplied by it.
     */
    private int playerMultiplier;
    private int savedGameTimer;
    private int levelStep;
    /**
     * Set to -1 whenever play has to stop: on reaching a goal, on an exhausted deck with
     * endOnEmptyDeck, or while the computer is frozen with no computer player.
     */
    int gameTimer;
    /**
     * Index into the tutorialLine arrays and the case selector of runTutorialStep; only
     * initTutorialText (0) and nextTutorialStep (one up) change it.
     */
    private int tutorialStep;
    /**
     * Loaded from "allslotscore"; when true a drop scores against every occupied center slot
     * through scoreAllSlots instead of only the slot under the card.
     */
    private boolean allSlotScore;
    int freezeCount;
    int confuseCount;
    int pointDropCount;
    int clearDeckCount;
    private boolean attackImmunity;
    /**
     * The stored "soundeffects" value divided by ten, so a stored 7 gives 0.7; sounds are only
     * played when it is above 0.
     */
    float soundVolume;
    private boolean instantShuffle;
    /**
     * Indexed by card value (55 entries cover up to 54). A card dealt to the center gets 40 and
     * every other non-zero entry drops by one per deal, which keeps recently shown cards from
     * reappearing.
     */
    private int[] centerCooldowns;
    Sprite freezeButton;
    Sprite confuseButton;
    private Sprite pointDropButton;
    private Sprite clearDeckButton;
    /**
     * Joker chances passed to dealDeck when the computer's deck is rebuilt; the player's own
     * chances below stay 0.
     */
    int computerBlackJokerChance;
    int computerRedJokerChance;
    int absorbChance;
    private int playerBlackJokerChance = 0;
    private int playerRedJokerChance = 0;
    /**
     * These countdowns are set to -1 to hold them still, as checkGoalReached, freezeComputer and
     * step 8 do; computerCountdownReset is what step 7 restores computerCountdown to.
     */
    int centerCountdown = 3;
    int computerCountdown = 3;
    int computerCountdownReset = 3;
    Boolean pairPlayed = false;
    /**
     * Holds the countdown or game timer that freezeComputer replaced with -1, so it can be
     * restored when the freeze ends.
     */
    int pausedCountdown = 0;
    int pausedTimer = 0;
    private int scrambleTurns = 0;
    /**
     * While true, computerTurn skips every combo and sends one random card to a random slot
     * without checking for a match.
     */
    Boolean computerRandomMode = false;
    /**
     * Non-zero arms checkGoalReached, which clears it on firing, so reaching the target advances
     * the tutorial only once per arming.
     */
    int goalCheckEnabled = 0;
    /**
     * 0 before the back action has been used; loadResources sets it to 1 when it shows the quit
     * dialog, and any other value makes its next call leave for the menu.
     */
    int backDialogState = 0;

    /** Fills the computer's deck with the 52 cards in random order. */
    private void shuffleComputerDeck() {
        // Uses rejection sampling: a random value from 1 to 52 is kept only if it is not already
        // listed in the used string, and otherwise i is stepped back so the same position is drawn
        // again.
        int count = 0;
        Random random = new Random();
        // Values are stored wrapped in commas so a lookup of ",2," cannot match inside ",12,";
        // after drawing 5 and then 12, used reads ",5,12,".
        String used = ",";
        for (int i = 0; i < 52; i++) {
            int card = random.nextInt(52) + 1;
            if (used.indexOf("," + card + ",") == -1) {
                computerDeck[count] = card;
                used = used + card + ",";
                count++;
            } else {
                // Undoes the loop's increment, so the loop ends only after 52 distinct values have
                // been stored, whatever number of draws that takes.
                i--;
            }
        }
    }

    /**
     * Fills the three text lines shown for each tutorialStep. Step 0 and step 9 are blank, and
     * steps 1 to 5 match the five drop lessons run by runTutorialStep. Entries from 10 upward stay
     * null.
     */
    private void initTutorialText() {
        tutorialStep = 0;
        tutorialLine1[0] = "";
        tutorialLine2[0] = "";
        tutorialLine3[0] = "";
        tutorialLine1[1] = "Tap Card";
        tutorialLine2[1] = "to match center card";
        tutorialLine3[1] = "by color";
        tutorialLine1[2] = "Tap Card";
        tutorialLine2[2] = "to match center card";
        tutorialLine3[2] = "by suit";
        tutorialLine1[3] = "Tap Card";
        tutorialLine2[3] = "to match center card";
        tutorialLine3[3] = "by card value";
        tutorialLine1[4] = "Tap Card";
        tutorialLine2[4] = "to match center card";
        tutorialLine3[4] = "by exact card";
        tutorialLine1[5] = "Tap Joker";
        tutorialLine2[5] = "to match any center ";
        tutorialLine3[5] = "card 10x the points";
        tutorialLine1[6] = "Beat the computer";
        tutorialLine2[6] = "by scoring 200";
        tutorialLine3[6] = "points match colors";
        tutorialLine1[7] = "Use powers";
        tutorialLine2[7] = "to stop the ";
        tutorialLine3[7] = "computer";
        tutorialLine1[8] = "Training is Complete!";
        tutorialLine2[8] = "";
        tutorialLine3[8] = "";
        tutorialLine1[9] = "";
        tutorialLine2[9] = "";
        tutorialLine3[9] = "";
    }

    /** Stops a used power button from taking touches and fades it out. */
    void disablePowerButton(float duration, int power) {
        // Power codes are 1 freeze, 2 confuse, 3 point drop and 4 clear deck, and any other value
        // does nothing. Each button loses its touch area first, so it cannot be tapped again, then
        // fades from full alpha to 0.4 over 0.1 seconds.
        IEntityModifier fade = new AlphaModifier(0.1F, 1.0F, 0.4F);
        fade.setAutoUnregisterWhenFinished(true);
        switch (power) {
            case 1:
                {
                    gameScene.unregisterTouchArea(freezeButton);
                    freezeButton.registerEntityModifier(fade);
                    break;
                }
            case 2:
                {
                    gameScene.unregisterTouchArea(confuseButton);
                    confuseButton.registerEntityModifier(fade);
                    break;
                }
            case 3:
                {
                    gameScene.unregisterTouchArea(pointDropButton);
                    pointDropButton.registerEntityModifier(fade);
                    // The point-drop count label is a child of its button, so it gets its own fade
                    // to match the button's dimming.
                    AlphaModifier labelFade = new AlphaModifier(0.01F, 1.0F, 0.4F);
                    pointDropLabel.registerEntityModifier(labelFade);
                    break;
                }
            case 4:
                {
                    gameScene.unregisterTouchArea(clearDeckButton);
                    clearDeckButton.registerEntityModifier(fade);
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Removes all five hand cards and adds playerMultiplier * 100 * comboScore; with multiplier 2
     * and comboScore 3 that is 600. The score is added before new cards are dealt, and the goal
     * check comes last so it sees the new total.
     */
    void playFlushCombo(int comboScore) {
        int slot = 0;
        for (int i = 0; i < 5; i++) {
            playerScoreBurst(playerSlots[i].getX(), playerSlots[i].getY());
            removeSprite(playerCardSprites[i]);
        }
        playerScore += playerMultiplier * 100 * comboScore;
        updatePlayerScore();
        // Refills all five hand slots; each dealPlayerCard call also runs refreshComboButtons on
        // the changing hand.
        for (; slot < 5; slot++) {
            dealPlayerCard(slot);
        }
        showComboScorePopup(playerMultiplier * 100 * comboScore, flushButton);
        checkGoalReached();
    }

    /**
     * The long placeholder string sets how many characters the Text can hold later; it is replaced
     * at once by the "+points" text.
     */
    private void showComputerScorePopup(int points, int slot) {
        Text popup = new Text(0.0F, 0.0F, resources.fontRedLarge, "Score: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), vboManager);
        popup.setAnchorCenter(0.0F, 0.0F);
        popup.setText("+" + points);
        // Positioned 35 units left of the center slot's position and at its height, then scaled to
        // half size.
        popup.setX(centerSlots[slot].getX() - 35.0F);
        popup.setY(centerSlots[slot].getY());
        popup.setScale(0.5F);
        hud.attachChild(popup);
        // Fades from 1 to 0.5 over 0.7 seconds while rising 30 units in 0.2 seconds; a listener
        // runs when the 0.2-second delay ends, and another after 1 second.
        popup.registerEntityModifier(new AlphaModifier(0.7F, 1.0F, 0.5F));
        popup.registerEntityModifier(new MoveYModifier(0.2F, popup.getY(), popup.getY() + 30.0F));
        DelayModifier fadeDelay = new DelayModifier(0.2F);
        fadeDelay.addModifierListener(new MoveDownListener(this, popup));
        popup.registerEntityModifier(fadeDelay);
        DelayModifier removeDelay = new DelayModifier(1.0F);
        removeDelay.addModifierListener(new RemoveComputerScorePopupListener(this, popup));
        popup.registerEntityModifier(removeDelay);
    }

    /**
     * A pair is worth playerMultiplier * 20 * comboScore, so multiplier 1 and comboScore 4 add 80.
     * The two indices are hand positions and both must hold sprites, since removeSprite does not
     * check for null.
     */
    void playPairCombo(int first, int second, int comboScore) {
        playerScoreBurst(playerSlots[first].getX(), playerSlots[first].getY());
        playerScoreBurst(playerSlots[second].getX(), playerSlots[second].getY());
        removeSprite(playerCardSprites[first]);
        removeSprite(playerCardSprites[second]);
        playerScore += playerMultiplier * 20 * comboScore;
        updatePlayerScore();
        // Records that a pair was played in this scene; nothing in this class clears it again.
        pairPlayed = true;
        dealPlayerCard(first);
        dealPlayerCard(second);
        showComboScorePopup(playerMultiplier * 20 * comboScore, pairButton);
        checkGoalReached();
    }

    /**
     * Same flow as playPairCombo with three hand positions, scored at playerMultiplier * 50 *
     * comboScore, so comboScore 2 with multiplier 3 adds 300.
     */
    void playThreeCombo(int first, int second, int third, int comboScore) {
        playerScoreBurst(playerSlots[first].getX(), playerSlots[first].getY());
        playerScoreBurst(playerSlots[second].getX(), playerSlots[second].getY());
        playerScoreBurst(playerSlots[third].getX(), playerSlots[third].getY());
        removeSprite(playerCardSprites[first]);
        removeSprite(playerCardSprites[second]);
        removeSprite(playerCardSprites[third]);
        playerScore += playerMultiplier * 50 * comboScore;
        updatePlayerScore();
        dealPlayerCard(first);
        dealPlayerCard(second);
        dealPlayerCard(third);
        showComboScorePopup(playerMultiplier * 50 * comboScore, threeButton);
        checkGoalReached();
    }

    /**
     * Same animation as showComputerScorePopup but in blue, anchored 10 units above the combo
     * button that was tapped rather than at a center slot.
     */
    private void showComboScorePopup(int points, Sprite button) {
        Text popup = new Text(0.0F, 0.0F, resources.fontBlueLarge, "Score: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), vboManager);
        popup.setAnchorCenter(0.0F, 0.0F);
        popup.setText("+" + points);
        popup.setX(button.getX() - 35.0F);
        popup.setY(button.getY() + 10.0F);
        popup.setScale(0.5F);
        hud.attachChild(popup);
        popup.registerEntityModifier(new AlphaModifier(0.7F, 1.0F, 0.5F));
        popup.registerEntityModifier(new MoveYModifier(0.2F, popup.getY(), popup.getY() + 30.0F));
        DelayModifier fadeDelay = new DelayModifier(0.2F);
        fadeDelay.addModifierListener(new MoveDownFarListener(this, popup));
        popup.registerEntityModifier(fadeDelay);
        DelayModifier removeDelay = new DelayModifier(1.0F);
        removeDelay.addModifierListener(new RemoveComboScorePopupListener(this, popup));
        popup.registerEntityModifier(removeDelay);
    }

    /** Only the first three lines are shown. */
    private void setMessage(String line1, String line2, String line3, String line4, String line5) {
        messageLine1.setText(line1);
        messageLine2.setText(line2);
        messageLine3.setText(line3);
    }

    /** Scores a released player card against the center slot it was dropped on, or sends it back. */
    void dropPlayerCard(Sprite card) {
        // Finds the dropped sprite's hand index by reference; if the sprite is not among the first
        // playerHandSize entries, index stays 0.
        boolean unmatched = true;
        int index = 0;
        for (int i = 0; i < playerHandSize; i++) {
            index = card == playerCardSprites[i] ? i : index;
        }
        // Checks all five center slots, but the unmatched flag lets only the first occupied,
        // overlapping and matching slot score; once the card has scored, later overlaps are
        // ignored.
        for (int slot = 0; slot < 5; slot++) {
            if (card.collidesWith(centerSlots[slot]) && unmatched && centerOccupied[slot]) {
                // compareCards returns 0 for no match and positive points otherwise; the points
                // are multiplied by playerMultiplier before they reach the score.
                int points = handEvaluator.compareCards(playerCards[index], centerCards[slot], matchColor, matchSuit,
                        matchValue, matchExact, matchDifferent, matchOddEven, matchDifferentColors);
                if (points > 0) {
                    if (soundVolume > 0.0F) {
                        resources.soundScoring.play();
                    }
                    unmatched = false;
                    // With allSlotScore, scoreAllSlots does the scoring, card removal and redeal,
                    // so the popup and goal check below are skipped.
                    if (allSlotScore) {
                        scoreAllSlots(index, card);
                    } else {
                        playerScoreBurst(card.getX(), card.getY());
                        removeSprite(card);
                        playerScore += playerMultiplier * points;
                        updatePlayerScore();
                        if (scrambleTurns > 0) {
                            dealScrambledPlayerCard(index);
                        } else {
                            // During tutorial steps 1 to 5 the scored card is not replaced; the
                            // next step highlights another preset card instead. For example, a
                            // correct drop in step 1 moves the tutorial to step 2.
                            switch (tutorialStep) {
                                case 1:
                                    nextTutorialStep();
                                    break;
                                case 2:
                                    nextTutorialStep();
                                    break;
                                case 3:
                                    nextTutorialStep();
                                    break;
                                case 4:
                                    nextTutorialStep();
                                    break;
                                case 5:
                                    nextTutorialStep();
                                    break;
                                default:
                                    dealPlayerCard(index);
                                    break;
                            }
                        }
                        showPlayerScorePopup(points * playerMultiplier, slot);
                        checkGoalReached();
                    }
                }
            }
        }
        // A card that scored nowhere goes back to its own hand slot, and the wrong-move sound
        // plays if sound is on.
        if (unmatched) {
            card.setPosition(playerSlots[index]);
            if (soundVolume > 0.0F) {
                resources.soundWrongScore.play();
            }
        }
    }

    /**
     * Replaces any earlier marker for this hand index, so repeated highlights leave one marker per
     * card. The new marker pulses five times between 0.4 and 0.5 scale over 0.9 seconds each.
     */
    private void highlightCard(Sprite card, int index) {
        if (cardHighlights[index] != null) {
            gameScene.detachChild(cardHighlights[index]);
        }
        cardHighlights[index] = new Sprite(card.getX(), card.getY(), resources.pointsClickMe, vboManager);
        gameScene.attachChild(cardHighlights[index]);
        cardHighlights[index].registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.9F, 0.4F, 0.5F), 5));
    }

    /**
     * Creates the four power buttons but registers no touch areas; tutorial step 7 registers them
     * after calling this.
     */
    private void createPowerButtons() {
        freezeButton = new TutorialFreezeButton(this, 650, 270, resources.cardFreezeComp, vboManager);
        gameScene.attachChild(freezeButton);
        freezeButton.setVisible(true);
        confuseButton = new TutorialConfuseButton(this, 50, 270, resources.cardConfuseComputer, vboManager);
        gameScene.attachChild(confuseButton);
        confuseButton.setVisible(true);
        pointDropButton = new TutorialPointDropButton(this, 135, 270, resources.cardPointDrop, vboManager);
        gameScene.attachChild(pointDropButton);
        pointDropButton.setVisible(true);
        pointDropLabel = new Text(10.0F, 1.0F, resources.fontImpactWhite, "Score for me You Have: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), vboManager);
        pointDropLabel.setAnchorCenter(0.0F, 0.0F);
        pointDropLabel.setText("");
        pointDropLabel.setScale(0.6F);
        // Attached to the point-drop button, so the label moves with the button and is dimmed with
        // it by disablePowerButton.
        pointDropButton.attachChild(pointDropLabel);
        clearDeckButton = new TutorialClearDeckButton(this, 740, 270, resources.cardClearDeck, vboManager);
        gameScene.attachChild(clearDeckButton);
        clearDeckButton.setVisible(true);
    }

    final void scheduleUnfreeze() {
        // The freeze lasts 10 seconds; the listener added here then unfreezes the computer.
        DelayModifier delay = new DelayModifier(10.0F);
        delay.addModifierListener(new UnfreezeListener(this));
        gameScene.registerEntityModifier(delay);
    }

    /** Stops the computer's cards, marks them with a glow and pauses its countdown. */
    final void freezeComputer() {
        // Every computer card gets a freeze glow, and cards in flight lose their modifiers,
        // including the delay whose listener would score their arrival; their computerMoving flags
        // are left as they are.
        if (soundVolume > 0.0F) {
            resources.soundFreeze.play();
        }
        for (int i = 0; i < computerHandSize; i++) {
            if (computerMoving[i]) {
                computerCardSprites[i].clearEntityModifiers();
            }
            showComputerGlow(i);
        }
        // Whichever counter is live (the computer countdown, or gameTimer when there is no
        // computer) is saved in pausedCountdown and replaced with -1.
        if (computerEnabled) {
            pausedCountdown = computerCountdown;
            computerCountdown = -1;
        } else {
            pausedCountdown = gameTimer;
            gameTimer = -1;
        }
    }

    final void scheduleConfuseEnd() {
        // The confusion lasts 10 seconds; the listener added here then clears computerRandomMode.
        DelayModifier delay = new DelayModifier(10.0F);
        delay.addModifierListener(new PowerExpiryListener(this));
        gameScene.registerEntityModifier(delay);
    }

    /**
     * Called from dealCenterCard. A ready combo moves its timer from 0 to 1 on one call, and the
     * check below then flashes the button and parks the timer at 7.
     */
    private void updateComboReadiness() {
        if (pairReady == 1 && pairFlashTimer < 2) {
            pairFlashTimer++;
        }
        if (threeReady == 1 && threeFlashTimer < 2) {
            threeFlashTimer++;
        }
        if (straightReady == 1 && straightFlashTimer < 2) {
            straightFlashTimer++;
        }
        if (flushReady == 1 && flushFlashTimer < 2) {
            flushFlashTimer++;
        }
        if (pairFlashTimer == 1) {
            pairFlashTimer = 7;
            flashComboButton(pairButton);
        }
        if (threeFlashTimer == 1) {
            threeFlashTimer = 7;
            flashComboButton(threeButton);
        }
        if (straightFlashTimer == 1) {
            straightFlashTimer = 7;
            flashComboButton(straightButton);
        }
        if (flushFlashTimer == 1) {
            flushFlashTimer = 7;
            flashComboButton(flushButton);
        }
    }

    /**
     * Resets combo flags and per-slot arrays, loads the stored player row, and allocates the
     * five-entry arrays that createHud and createBoard fill later, so it must run before both.
     */
    private void loadPlayerData() {
        pairReady = 0;
        threeReady = 0;
        straightReady = 0;
        flushReady = 0;
        pairFlashTimer = 0;
        threeFlashTimer = 0;
        straightFlashTimer = 0;
        flushFlashTimer = 0;
        cardHighlights = new Sprite[5];
        computerCardGlows = new Sprite[5];
        playerCardMoving = new boolean[5];
        tutorialLine1 = new String[55];
        tutorialLine2 = new String[55];
        tutorialLine3 = new String[55];
        initTutorialText();
        freezeCount = 0;
        confuseCount = 0;
        pointDropCount = 0;
        clearDeckCount = 0;
        handEvaluator = new CardHandScorer();
        GameDataHelper helper = new GameDataHelper(ResourceManager.getInstance().activity);
        // Columns are read without moving the cursor, so loadPlayerInfo must return it already on
        // the player's row.
        Cursor cursor = helper.loadPlayerInfo(playerId);
        int cardSlots = cursor.getInt(cursor.getColumnIndex("cardslots"));
        // The four power counts are fixed at 5 here rather than read from the row.
        freezeCount = 5;
        confuseCount = 5;
        pointDropCount = 5;
        clearDeckCount = 5;
        // Boolean.valueOf(String) is true only for "true" in any letter case; any other text, or
        // null, reads as false.
        pairUsed = Boolean.valueOf(cursor.getString(cursor.getColumnIndex("pairused")));
        threeKindUsed = Boolean.valueOf(cursor.getString(cursor.getColumnIndex("threekindused")));
        straightUsed = Boolean.valueOf(cursor.getString(cursor.getColumnIndex("straightused")));
        flushUsed = Boolean.valueOf(cursor.getString(cursor.getColumnIndex("flushused")));
        playerMultiplier = cursor.getInt(cursor.getColumnIndex("multiplier"));
        attackImmunity = Boolean.valueOf(cursor.getString(cursor.getColumnIndex("attackimmunity")));
        // Float.parseFloat throws if the column is null or not a number, so the row must hold a
        // numeric string.
        soundVolume = Float.parseFloat(cursor.getString(cursor.getColumnIndex("soundeffects")));
        soundVolume /= 10.0F;
        resources.soundCardDrop.setVolume(soundVolume);
        resources.soundCardDrop.setVolume(soundVolume);
        resources.soundShuffleDeck.setVolume(soundVolume);
        resources.soundPairThreeKind.setVolume(soundVolume);
        resources.soundPairThreeKind.setVolume(soundVolume);
        resources.soundPairThreeKind.setVolume(soundVolume);
        resources.soundPairThreeKind.setVolume(soundVolume);
        resources.soundPairThreeKind.setVolume(soundVolume);
        resources.soundFreeze.setVolume(soundVolume);
        resources.soundPointsAbsorbing.setVolume(soundVolume);
        resources.soundWinGame.setVolume(soundVolume);
        resources.soundLoseGame.setVolume(soundVolume);
        resources.soundScoring.setVolume(soundVolume);
        resources.soundPokerChip.setVolume(soundVolume);
        resources.soundWrongScore.setVolume(soundVolume);
        adsRemoved = Boolean.valueOf(cursor.getString(cursor.getColumnIndex("adremove")));
        allSlotScore = Boolean.valueOf(cursor.getString(cursor.getColumnIndex("allslotscore")));
        instantShuffle = Boolean.valueOf(cursor.getString(cursor.getColumnIndex("instantshuffle")));
        cursor.close();
        helper.close();
        playerHandSize = cardSlots;
        // The hand starts with one card, so createComboButtons in createBoard builds no combo
        // buttons; step 1 raises the size to 5 and step 6 creates the buttons.
        playerHandSize = 1;
        computerTargets = new int[5];
        computerCards = new int[5];
        computerMoveTimes = new float[5];
        computerMoving = new boolean[5];
        computerCardSprites = new Sprite[5];
        centerCards = new int[5];
        centerCardSprites = new Sprite[5];
        centerOccupied = new boolean[5];
        playerCards = new int[5];
        playerCardSprites = new Sprite[5];
        playerScore = 0;
        computerScore = 0;
        centerSlots = new Rectangle[5];
        playerSlots = new Rectangle[5];
        computerSlots = new Rectangle[5];
        // Runs before the banner decision so that an active promotion can set adsRemoved first.
        checkAdPromotions();
        if (!adsRemoved) {
            // Android views may only be changed on the UI thread, so the banner task is posted
            // there.
            resources.activity.runOnUiThread(new ShowTutorialBannerTask(this));
        }
    }

    /** A running "tempADS" promotion hides the ads as well. */
    private void checkAdPromotions() {
        // Walks every active promotion row; any whose type contains "tempADS" sets adsRemoved, and
        // rows without it leave the flag unchanged.
        GameDataHelper helper = new GameDataHelper(ResourceManager.getInstance().activity);
        Cursor cursor = helper.getActivePromotions();
        if (cursor.moveToFirst()) {
            do {
                if (cursor.getString(cursor.getColumnIndex("promotiontype")).contains("tempADS")) {
                    adsRemoved = true;
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        helper.close();
    }

    /**
     * Builds decks, slots, buttons and texts on a new child scene. It needs the arrays from
     * loadPlayerData and the HUD from createHud, and computerEnabled as set by applyRuleMode in
     * initScene.
     */
    private void createBoard() {
        centerCooldowns = new int[55];
        for (int i = 0; i < 55; i++) {
            centerCooldowns[i] = 0;
        }
        playerDeckIndex = 0;
        playerDeck = new int[52];
        computerDeckIndex = 0;
        computerDeck = new int[52];
        // The returned array replaces the 52-entry array allocated just above.
        playerDeck = handEvaluator.dealDeck(playerRedJokerChance, playerBlackJokerChance);
        // computerDeck must be allocated above first. The player's deck comes from dealDeck,
        // while the computer's first deck is drawn here.
        shuffleComputerDeck();
        gameScene = new Scene();
        gameScene.setPosition(0.0F, 0.0F);
        int centerX = 230;
        int sideX = 190;
        // Slot positions step across the screen: player slots at y 65 with x 190, 285, 380, 475,
        // 570; center slots at y 240 with x 230, 315, 400, 485, 570. Slot 2 sits at x 380 for the
        // hand and x 400 in the center.
        for (int i = 0; i < 5; i++) {
            playerCardMoving[i] = false;
            centerCards[i] = 0;
            centerOccupied[i] = false;
            playerSlots[i] = new Rectangle(sideX, 65, 75.0F, 100.0F, getSlotBuffer());
            gameScene.attachChild(playerSlots[i]);
            centerSlots[i] = new Rectangle(centerX, 240.0F, 75.0F, 100.0F, getSlotBuffer());
            gameScene.attachChild(centerSlots[i]);
            if (computerEnabled) {
                // Computer slots share the player slots' x positions, mirrored at y 395.
                computerSlots[i] = new Rectangle(sideX, 395.0F, 75.0F, 100.0F, getSlotBuffer());
                gameScene.attachChild(computerSlots[i]);
            }
            sideX += 95;
            centerX += 85;
            // Slots are invisible layout and collision markers; cards are drawn as separate
            // sprites placed on them.
            playerSlots[i].setVisible(false);
            centerSlots[i].setVisible(false);
            computerSlots[i].setVisible(false);
        }
        if (computerEnabled) {
            computerHandSize = 5;
            for (int i = 0; i < computerHandSize; i++) {
                computerTargets[i] = 5;
                computerMoveTimes[i] = 0.0F;
                computerMoving[i] = false;
            }
        }
        // Binding a touch area on down and move keeps a dragged card receiving events even when
        // the finger leaves its bounds.
        gameScene.setTouchAreaBindingOnActionDownEnabled(true);
        gameScene.setTouchAreaBindingOnActionMoveEnabled(true);
        gameScene.setBackgroundEnabled(false);
        gameScene.setOnSceneTouchListener(this);
        createComboButtons();
        playerDeckSprite = new Sprite(655.0F, 85.0F, resources.cardPlayerBack, vboManager);
        gameScene.attachChild(playerDeckSprite);
        // 770 and 771 are the OpenGL constants GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, the usual
        // alpha blending.
        playerDeckSprite.setBlendFunction(770, 771);
        if (computerEnabled) {
            computerDeckSprite = new Sprite(655.0F, 395.0F, resources.cardComputerBack, vboManager);
            gameScene.attachChild(computerDeckSprite);
            computerDeckSprite.setBlendFunction(770, 771);
        }
        createMessageTexts();
        menuText = new TutorialMenuTextButton(this, 7.0F, 50.0F, resources.fontWhite18, "Score: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), vboManager);
        menuText.setAnchorCenter(0.0F, 0.0F);
        menuText.setText("MENU");
        gameScene.attachChild(menuText);
        gameScene.registerTouchArea(menuText);
        // gameScene is shown as a child of this base scene, above the background attached earlier.
        setChildScene(gameScene);
    }

    /**
     * Expects all four combo buttons to exist, which holds once createComboButtons has run with a
     * hand of five, as in step 6 before step 7 calls this.
     */
    private void removeComboButtons() {
        gameScene.unregisterTouchArea(pairButton);
        gameScene.unregisterTouchArea(threeButton);
        gameScene.unregisterTouchArea(straightButton);
        gameScene.unregisterTouchArea(flushButton);
        pairButton.detachSelf();
        threeButton.detachSelf();
        straightButton.detachSelf();
        flushButton.detachSelf();
    }

    /** Combo buttons are only offered when the hand holds enough cards for them. */
    private void createComboButtons() {
        // Thresholds: a pair needs at least 2 hand cards, three of a kind at least 3, and straight
        // and flush all 5. Buttons not built stay null, which refreshComboButtons checks for.
        if (playerHandSize > 1) {
            pairButton = new PairComboButton(this, 180, 150, resources.cardPairUp, vboManager);
            gameScene.attachChild(pairButton);
            gameScene.registerTouchArea(pairButton);
        }
        if (playerHandSize > 2) {
            threeButton = new ThreeOfAKindComboButton(this, 440, 150, resources.cardThreeKind, vboManager);
            gameScene.registerTouchArea(threeButton);
            gameScene.attachChild(threeButton);
        }
        if (playerHandSize > 4) {
            straightButton = new StraightComboButton(this, 305, 150, resources.cardStraight, vboManager);
            gameScene.registerTouchArea(straightButton);
            gameScene.attachChild(straightButton);
            flushButton = new FlushComboButton(this, 580, 150, resources.cardFlush, vboManager);
            gameScene.registerTouchArea(flushButton);
            gameScene.attachChild(flushButton);
        }
    }

    /**
     * Fires only while goalCheckEnabled is non-zero, then clears it, stops the game timer and both
     * countdowns, and advances the tutorial. In step 6 the target is 200, so reaching it moves on
     * to step 7.
     */
    private void checkGoalReached() {
        if (playerScore >= targetScore && goalCheckEnabled != 0) {
            goalCheckEnabled = 0;
            gameTimer = -1;
            centerCountdown = -1;
            computerCountdown = -1;
            nextTutorialStep();
        }
    }

    /**
     * All message texts go on the HUD so they stay fixed on screen. Their placeholder strings set
     * the largest text each can later hold.
     */
    private void createMessageTexts() {
        // Word-wrapped at width 1250 and shown at 0.55 scale, so the lesson text wraps at about
        // 690 screen units.
        tutorialText = new Text(80.0F, 290.0F, resources.fontImpactWhite,
                "Score for me You Won!: 0123456789,Score for me You Won!: 0123456789,Score for me You Won!: 0123456789",
                new TextOptions(AutoWrap.WORDS, 1250.0F, HorizontalAlign.CENTER), vboManager);
        tutorialText.setAnchorCenter(0.0F, 0.0F);
        tutorialText.setText("");
        tutorialText.setScale(0.55F);
        hud.attachChild(tutorialText);
        titleText = new Text(275.0F, camera.getCenterY() + 130.0F, resources.fontTitleImpact, "Score for me You Have: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), vboManager);
        titleText.setAnchorCenter(0.0F, 0.0F);
        titleText.setScale(1.5F);
        titleText.setText("Tutorial");
        hud.attachChild(titleText);
        // Hidden panel behind the quit dialog; showQuitDialog and hideQuitDialog toggle it.
        dialogBackground = new Sprite(camera.getCenterX(), camera.getCenterY() + 90.0F, resources.pointsPausePanel, vboManager);
        hud.attachChild(dialogBackground);
        dialogBackground.setVisible(false);
        messageLine1 = new Text(215.0F, camera.getCenterY() + 130.0F, resources.fontImpactWhite, "Score for me You Have: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), vboManager);
        messageLine1.setAnchorCenter(0.0F, 0.0F);
        messageLine1.setText("");
        hud.attachChild(messageLine1);
        messageLine2 = new Text(215.0F, camera.getCenterY() + 90.0F, resources.fontImpactWhite, "Score for me awarded: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), vboManager);
        messageLine2.setAnchorCenter(0.0F, 0.0F);
        messageLine2.setText("");
        hud.attachChild(messageLine2);
        messageLine3 = new Text(215.0F, 50.0F + camera.getCenterY(), resources.fontImpactWhite, "Score for me awarded: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), vboManager);
        messageLine3.setAnchorCenter(0.0F, 0.0F);
        messageLine3.setText("");
        hud.attachChild(messageLine3);
    }

    /**
     * The menu text loses its touch area while the dialog is open, so it cannot be opened twice;
     * hideQuitDialog registers it again.
     */
    final void showQuitDialog() {
        gameScene.unregisterTouchArea(menuText);
        setMessage("Are you sure you", "want to leave?", "", "", "");
        dialogBackground.setVisible(true);
        noButton = new TutorialQuitNoButton(this, camera.getCenterX() - 100.0F, camera.getCenterY() - 50.0F, resources.cardNo, vboManager);
        hud.attachChild(noButton);
        hud.registerTouchArea(noButton);
        yesButton = new TutorialQuitYesButton(this, camera.getCenterX() + 100.0F, camera.getCenterY() - 50.0F, resources.cardYes, vboManager);
        hud.attachChild(yesButton);
        hud.registerTouchArea(yesButton);
    }

    /**
     * Null checks let this run even if the dialog was never shown; the buttons are detached and
     * unregistered, but the fields keep their references.
     */
    final void hideQuitDialog() {
        if (noButton != null) {
            hud.detachChild(noButton);
            hud.unregisterTouchArea(noButton);
        }
        dialogBackground.setVisible(false);
        if (yesButton != null) {
            hud.detachChild(yesButton);
            hud.unregisterTouchArea(yesButton);
        }
        setMessage("", "", "", "", "");
        gameScene.registerTouchArea(menuText);
    }

    /** Shows one of five random praise images for a second. */
    private void showCelebration() {
        // nextInt(5) gives 0 to 4; 0 and the default branch both pick the same image.
        Sprite celebration;
        switch (new Random().nextInt(5)) {
            case 1:
                celebration = new Sprite(camera.getCenterX(), camera.getCenterY() + 100.0F, resources.pointsCoolRed, vboManager);
                break;
            case 2:
                celebration = new Sprite(camera.getCenterX(), camera.getCenterY() + 100.0F, resources.pointsGoodRed, vboManager);
                break;
            case 3:
                celebration = new Sprite(camera.getCenterX(), camera.getCenterY() + 100.0F, resources.pointsGreatRed, vboManager);
                break;
            case 4:
                celebration = new Sprite(camera.getCenterX(), camera.getCenterY() + 100.0F, resources.pointsYesRed, vboManager);
                break;
            default:
                celebration = new Sprite(camera.getCenterX(), camera.getCenterY() + 100.0F, resources.pointsNiceRed, vboManager);
                break;
        }
        gameScene.attachChild(celebration);
        // One loop of a 0.9-second scale from 0.5 to 0.9; the removal delay is registered on the
        // HUD, which keeps updating with the camera, while the image sits on gameScene.
        celebration.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.9F, 0.5F, 0.9F), 1));
        DelayModifier delay = new DelayModifier(1.0F);
        delay.addModifierListener(new RemoveCelebrationListener(this, celebration));
        hud.registerEntityModifier(delay);
    }

    /** Sets up the board for the current tutorial step. */
    private void runTutorialStep() {
        // Step 1 sets the hand values to 1, 7, 7, 7, 7 while showing faces 1, 2, 9, 10 and 53.
        // Each later step writes the real value for the card it highlights: step 2 sets index 1 to
        // 2, step 3 index 2 to 9, step 4 index 3 to 10, and step 5 index 4 to 53.
        switch (tutorialStep) {
            case 1:
                playerHandSize = 5;
                ruleMode = 0;
                applyRuleMode();
                playerCards[0] = 1;
                playerCards[1] = 7;
                playerCards[2] = 7;
                playerCards[3] = 7;
                playerCards[4] = 7;
                setPlayerCard(0, 1);
                setPlayerCard(1, 2);
                setPlayerCard(2, 9);
                setPlayerCard(3, 10);
                setPlayerCard(4, 53);
                setIgnoreUpdate(false);
                // This arms checkGoalReached against the targetScore of 5500 set in initScene;
                // steps 1 to 5 also advance on every successful drop.
                goalCheckEnabled = 1;
                highlightCard(playerCardSprites[0], 0);
                // placeCenterCard puts the fixed card 10 in slot 2 with no fade or expiry, so it
                // stays until step 6 clears it.
                placeCenterCard(2, 10);
                break;
            case 2:
                ruleMode = 2;
                applyRuleMode();
                playerCards[1] = 2;
                highlightCard(playerCardSprites[1], 1);
                break;
            case 3:
                ruleMode = 3;
                applyRuleMode();
                showCelebration();
                highlightCard(playerCardSprites[2], 2);
                playerCards[2] = 9;
                break;
            case 4:
                highlightCard(playerCardSprites[3], 3);
                // Step 4 keeps rule mode 3 and places card 9 in slot 4 alongside the card 10
                // already in slot 2.
                applyRuleMode();
                playerCards[3] = 10;
                placeCenterCard(4, 9);
                break;
            case 5:
                playerCards[4] = 53;
                ruleMode = 1;
                applyRuleMode();
                highlightCard(playerCardSprites[4], 4);
                showCelebration();
                break;
            // Step 6 starts a real round: it deals the computer's hand, clears the two fixed
            // center cards, switches to color matching with a target of 200, starts both timers
            // and deals five fresh cards. The scores are zeroed again after dealing.
            case 6:
                goalCheckEnabled = 1;
                titleText.setText("");
                for (int i = 0; i < computerHandSize; i++) {
                    dealComputerCard(i);
                }
                removeSprite(playerCardSprites[0]);
                removeSprite(playerCardSprites[1]);
                clearCenterSlot(2);
                clearCenterSlot(4);
                ruleMode = 0;
                targetScore = 200;
                computerScore = 0;
                playerScore = 0;
                applyRuleMode();
                startComputerTimer();
                startCenterTimer();
                playerHandSize = 5;
                for (int i = 0; i < playerHandSize; i++) {
                    dealPlayerCard(i);
                }
                playerScore = 0;
                updatePlayerScore();
                computerScore = 0;
                updateComputerScore(0);
                createComboButtons();
                refreshComboButtons();
                break;
            // Step 7 empties the hand and shows the power buttons. playerDeckIndex 52 makes
            // dealPlayerCard deal nothing, and every hand value becomes 65, so the player has no
            // cards to play in this lesson.
            case 7:
                if (computerCardSprites[0] != null) {
                    computerCardSprites[0].clearEntityModifiers();
                    computerCardSprites[0].detachSelf();
                }
                computerDeckSprite.clearEntityModifiers();
                playerDeckSprite.clearEntityModifiers();
                removeComboButtons();
                for (int i = 0; i < 5; i++) {
                    if (playerCardSprites[i] != null) {
                        playerScoreBurst(playerSlots[i].getX(), playerSlots[i].getY());
                        removeSprite(playerCardSprites[i]);
                    }
                }
                playerScore = 0;
                updatePlayerScore();
                updateComputerScore(0);
                targetScore = 10000;
                playerDeckIndex = 52;
                playerCards[0] = 65;
                playerCards[1] = 65;
                playerCards[2] = 65;
                playerCards[3] = 65;
                playerCards[4] = 65;
                createPowerButtons();
                freezeCountText.setVisible(true);
                confuseCountText.setVisible(true);
                pointDropCountText.setVisible(true);
                clearDeckCountText.setVisible(true);
                showFreezeHint(560, 265);
                showClearDeckHint(735, 395);
                showPointDropHint(135, 160);
                showConfuseHint(50, 380);
                computerMovesPerTurn = 2;
                computerMoveDuration = 0.8F;
                computerMoveDuration = 0.8F;
                computerTimerInterval = 1.0F;
                freezeDone = 0;
                confuseDone = 0;
                pointDropDone = 0;
                clearDeckDone = 0;
                computerHandSize = 5;
                for (int i = 0; i < computerHandSize; i++) {
                    computerTargets[i] = 5;
                    computerMoveTimes[i] = 0.0F;
                    computerMoving[i] = false;
                    dealComputerCard(i);
                }
                gameScene.registerTouchArea(freezeButton);
                gameScene.registerTouchArea(confuseButton);
                gameScene.registerTouchArea(pointDropButton);
                gameScene.registerTouchArea(clearDeckButton);
                // targetScore ends at 20000, and computerScore is set to 150 while the display is
                // given 50 through updateComputerScore.
                targetScore = 20000;
                computerScore = 150;
                playerScore = 0;
                playerScore = 0;
                updatePlayerScore();
                updateComputerScore(50);
                // Draws a new delay for the next center card and restarts both timer handlers,
                // which were halted by checkGoalReached's -1 countdowns.
                centerCountdown = new Random().nextInt(centerDelayRange) + centerDelayBase;
                centerTimer.reset();
                computerCountdown = computerCountdownReset;
                computerTimer.reset();
                showCelebration();
                break;
            // Step 8 stops both countdowns, removes the first three computer cards and shows a
            // Play button on the HUD.
            case 8:
                {
                    centerCountdown = -1;
                    computerCountdown = -1;
                    if (computerCardSprites[0] != null) {
                        computerCardSprites[0].clearEntityModifiers();
                        computerCardSprites[0].detachSelf();
                    }
                    if (computerCardSprites[1] != null) {
                        computerCardSprites[1].clearEntityModifiers();
                        computerCardSprites[1].detachSelf();
                    }
                    if (computerCardSprites[2] != null) {
                        computerCardSprites[2].clearEntityModifiers();
                        computerCardSprites[2].detachSelf();
                    }
                    Sprite playButton = new TutorialPlayButton(this, camera.getCenterX(), camera.getCenterY(), resources.pointsKwikButton, vboManager);
                    hud.registerTouchArea(playButton);
                    hud.attachChild(playButton);
                    playButton.setScale(0.7F);
                    Text playLabel = new Text(80.0F, 10.0F, resources.fontExoBlackOutline,
                            "Score for me You Have: 0123456789",
                            new TextOptions(HorizontalAlign.RIGHT), vboManager);
                    playLabel.setAnchorCenter(0.0F, 0.0F);
                    playLabel.setText("Play");
                    playLabel.setScale(1.35F);
                    playButton.attachChild(playLabel);
                    showCelebration();
                    break;
                }
            // Step 51 saves the player's current level, hides the banner and hands over to the
            // game scene through SceneManager.
            case 51:
                {
                    new GameDataHelper(ResourceManager.getInstance().activity).setCurrentLevelFromPlayer(playerId);
                    hideAd();
                    SceneManager.getInstance().tutorialToGame(engine);
                    break;
                }
            default:
                break;
        }
    }

    /** Pulses each combo button whose combo is in the player's hand and dims the others. */
    private void refreshComboButtons() {
        // Runs after every dealt player card. For each existing combo button, a combo in hand
        // makes the button pulse between 1.3 and 1.5 scale at full alpha; otherwise it sits at 1.2
        // scale and fades to half alpha.
        if (pairButton != null) {
            // Element 2 of findPairs' result is the pair score. Above 0, the button pulses and its
            // readiness flag feeds updateComboReadiness.
            if (handEvaluator.findPairs(playerCards, playerHandSize)[2] > 0) {
                pairReady = 1;
                pairButton.clearEntityModifiers();
                IEntityModifier fade = new AlphaModifier(0.01F, 0.01F, 1.0F);
                fade.setAutoUnregisterWhenFinished(true);
                pairButton.registerEntityModifier(fade);
                pairButton.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.5F, 1.3F, 1.5F)));
            } else {
                pairReady = 0;
                pairButton.setScale(1.2F);
                pairButton.clearEntityModifiers();
                IEntityModifier fade = new AlphaModifier(0.01F, 1.0F, 0.5F);
                fade.setAutoUnregisterWhenFinished(true);
                pairButton.registerEntityModifier(fade);
            }
        }
        if (threeButton != null) {
            // Element 3 of findTriples' result is the score, and elements 0 to 2 are hand
            // positions, as computerTurn uses them.
            if (handEvaluator.findTriples(playerCards, playerHandSize)[3] > 0) {
                threeReady = 1;
                threeButton.clearEntityModifiers();
                IEntityModifier fade = new AlphaModifier(0.01F, 0.01F, 1.0F);
                fade.setAutoUnregisterWhenFinished(true);
                threeButton.registerEntityModifier(fade);
                threeButton.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.5F, 1.3F, 1.5F)));
            } else {
                threeReady = 0;
                threeButton.setScale(1.2F);
                threeButton.clearEntityModifiers();
                IEntityModifier fade = new AlphaModifier(0.01F, 1.0F, 0.5F);
                fade.setAutoUnregisterWhenFinished(true);
                threeButton.registerEntityModifier(fade);
            }
        }
        if (straightButton != null) {
            if (handEvaluator.scoreStraight(playerCards, playerHandSize) > 0) {
                straightReady = 1;
                straightButton.clearEntityModifiers();
                IEntityModifier fade = new AlphaModifier(0.01F, 0.01F, 1.0F);
                fade.setAutoUnregisterWhenFinished(true);
                straightButton.registerEntityModifier(fade);
                straightButton.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.5F, 1.3F, 1.5F)));
            } else {
                straightReady = 0;
                straightButton.setScale(1.2F);
                straightButton.clearEntityModifiers();
                IEntityModifier fade = new AlphaModifier(0.01F, 1.0F, 0.5F);
                fade.setAutoUnregisterWhenFinished(true);
                straightButton.registerEntityModifier(fade);
            }
        }
        if (flushButton != null) {
            if (handEvaluator.scoreFlush(playerCards, playerHandSize) > 0) {
                flushReady = 1;
                flushButton.clearEntityModifiers();
                IEntityModifier fade = new AlphaModifier(0.01F, 0.01F, 1.0F);
                fade.setAutoUnregisterWhenFinished(true);
                flushButton.registerEntityModifier(fade);
                flushButton.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.5F, 1.3F, 1.5F)));
            } else {
                flushReady = 0;
                flushButton.setScale(1.2F);
                flushButton.clearEntityModifiers();
                IEntityModifier fade = new AlphaModifier(0.01F, 1.0F, 0.5F);
                fade.setAutoUnregisterWhenFinished(true);
                flushButton.registerEntityModifier(fade);
            }
        }
    }

    /**
     * Only hand slots holding 65 (left empty while the deck was spent) are refilled from the new
     * deck; cards already in hand stay.
     */
    final void reshuffleComputerDeck() {
        int i = 0;
        computerDeck = new int[52];
        computerDeckIndex = 0;
        // The new deck comes from dealDeck with the stored joker chances, not from
        // shuffleComputerDeck.
        computerDeck = handEvaluator.dealDeck(computerRedJokerChance, computerBlackJokerChance);
        for (; i < computerHandSize; i++) {
            if (computerCards[i] == 65) {
                dealComputerCard(i);
            }
        }
    }

    /**
     * Same refill rule as reshuffleComputerDeck, with empty slots filled through the scrambled
     * deal while scrambleTurns is above 0.
     */
    final void reshufflePlayerDeck() {
        int i = 0;
        playerDeck = new int[52];
        playerDeckIndex = 0;
        playerDeck = handEvaluator.dealDeck(playerRedJokerChance, playerBlackJokerChance);
        for (; i < playerHandSize; i++) {
            if (playerCards[i] == 65) {
                if (scrambleTurns > 0) {
                    dealScrambledPlayerCard(i);
                } else {
                    dealPlayerCard(i);
                }
            }
        }
    }

    final void applyComputerPowers() {
        // Both flags are cleared first, so a lower power level drops extras granted by an earlier
        // call.
        computerInstantShuffle = false;
        computerUsesPowers = false;
        if (computerPowerLevel > 0) {
            computerUsesPair = true;
            computerUsesThree = true;
            computerUsesStraight = true;
            computerUsesFlush = true;
        } else {
            computerUsesPair = false;
            computerUsesThree = false;
            computerUsesStraight = false;
            computerUsesFlush = false;
        }
        // Levels 2, 5, 6 and 8 store the current gameTimer in savedGameTimer. Levels 3, 5, 7 and 8
        // set computerUsesPowers, and levels 4, 7 and 8 turn on instant reshuffles. Other levels
        // add nothing beyond the combos.
        switch (computerPowerLevel) {
            case 2:
                savedGameTimer = gameTimer;
                break;
            case 3:
                computerUsesPowers = true;
                break;
            case 4:
                computerInstantShuffle = true;
                break;
            case 5:
                computerUsesPowers = true;
                savedGameTimer = gameTimer;
                break;
            case 6:
                savedGameTimer = gameTimer;
                break;
            case 7:
                computerUsesPowers = true;
                computerInstantShuffle = true;
                break;
            case 8:
                computerUsesPowers = true;
                savedGameTimer = gameTimer;
                computerInstantShuffle = true;
                break;
            default:
                break;
        }
    }

    /**
     * Builds the HUD texts for deck counts, level and scores, and the four power counts. The
     * counts start from the values loadPlayerData set and stay hidden until tutorial step 7.
     */
    private void createHud() {
        hud = new HUD();
        playerDeckCountText = new Text(695.0F, 70.0F, resources.fontImpactBlue, "Score: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), vboManager);
        playerDeckCountText.setAnchorCenter(0.0F, 0.0F);
        playerDeckCountText.setText("");
        hud.attachChild(playerDeckCountText);
        computerDeckCountText = new Text(695.0F, 380.0F, resources.fontImpactRed, "Score: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), vboManager);
        computerDeckCountText.setAnchorCenter(0.0F, 0.0F);
        computerDeckCountText.setText("");
        hud.attachChild(computerDeckCountText);
        levelText = new Text(4.0F, 400.0F, resources.fontWhite18, "Score: 0123456789",
                new TextOptions(AutoWrap.WORDS, 50.0F, HorizontalAlign.CENTER), vboManager);
        levelText.setAnchorCenter(0.0F, 0.0F);
        levelText.setText("Level 0");
        hud.attachChild(levelText);
        playerScoreText = new Text(705.0F, 42.0F, resources.fontImpactWhite, "Score: 0123456789",
                new TextOptions(AutoWrap.WORDS, 160.0F, HorizontalAlign.CENTER), vboManager);
        playerScoreText.setAnchorCenter(0.0F, 0.0F);
        playerScoreText.setScale(0.8F);
        playerScoreText.setText("0");
        hud.attachChild(playerScoreText);
        computerScoreText = new Text(705.0F, 404.0F, resources.fontImpactWhite, "Score: 0123456789",
                new TextOptions(AutoWrap.WORDS, 160.0F, HorizontalAlign.CENTER), vboManager);
        computerScoreText.setAnchorCenter(0.0F, 0.0F);
        computerScoreText.setScale(0.8F);
        computerScoreText.setText("0");
        hud.attachChild(computerScoreText);
        freezeCountText = new Text(680, 255, resources.fontWhite30, "99 Minutes 99 Seconds",
                new TextOptions(HorizontalAlign.RIGHT), vboManager);
        freezeCountText.setAnchorCenter(0.0F, 0.0F);
        freezeCountText.setText(Integer.toString(freezeCount));
        hud.attachChild(freezeCountText);
        confuseCountText = new Text(90, 255, resources.fontWhite30, "99 Minutes 99 Seconds",
                new TextOptions(HorizontalAlign.RIGHT), vboManager);
        confuseCountText.setAnchorCenter(0.0F, 0.0F);
        confuseCountText.setText(Integer.toString(confuseCount));
        hud.attachChild(confuseCountText);
        pointDropCountText = new Text(160, 255, resources.fontWhite30, "99 Minutes 99 Seconds",
                new TextOptions(HorizontalAlign.RIGHT), vboManager);
        pointDropCountText.setAnchorCenter(0.0F, 0.0F);
        pointDropCountText.setText(Integer.toString(pointDropCount));
        hud.attachChild(pointDropCountText);
        clearDeckCountText = new Text(775, 255, resources.fontWhite30, "99 Minutes 99 Seconds",
                new TextOptions(HorizontalAlign.RIGHT), vboManager);
        clearDeckCountText.setAnchorCenter(0.0F, 0.0F);
        clearDeckCountText.setText(Integer.toString(clearDeckCount));
        hud.attachChild(clearDeckCountText);
        freezeCountText.setVisible(false);
        confuseCountText.setVisible(false);
        pointDropCountText.setVisible(false);
        clearDeckCountText.setVisible(false);
        // Installing the HUD on the camera makes every later hud.attachChild appear above the game
        // scene.
        camera.setHUD(hud);
    }

    /** Scores from 1000 up are shown smaller so they still fit. */
    private void updatePlayerScore() {
        // Scores under 1000 are drawn at 0.8 scale at (705, 42); from 1000 up at 0.45 scale at
        // (732, 50). A score of 950 uses the first layout and 1200 the second.
        if (playerScore < 1000) {
            playerScoreText.setScale(0.8F);
            playerScoreText.setPosition(705.0F, 42.0F);
        } else {
            playerScoreText.setPosition(732.0F, 50.0F);
            playerScoreText.setScale(0.45F);
        }
        playerScoreText.setText(Integer.toString(playerScore));
    }

    private VertexBufferObjectManager getSlotBuffer() {
        return null;
    }

    /** Sets which match rules apply for the current rule mode. */
    private void applyRuleMode() {
        // Mode 0 matches color, 1 odd/even, 2 suit, 3 value and exact card, and 6 different cards.
        // Mode 4 turns on all but the different-color rules; 5 is the same without the computer,
        // and 7 adds ending on an empty deck. Mode 8 matches differing colors only.
        switch (ruleMode) {
            case 0:
                computerEnabled = true;
                matchColor = true;
                matchDifferentColors = false;
                matchSuit = false;
                matchValue = false;
                matchExact = false;
                matchDifferent = false;
                endOnEmptyDeck = false;
                matchOddEven = false;
                break;
            case 1:
                computerEnabled = true;
                matchColor = false;
                matchDifferentColors = false;
                matchSuit = false;
                matchValue = false;
                matchExact = false;
                matchDifferent = false;
                endOnEmptyDeck = false;
                matchOddEven = true;
                break;
            case 2:
                computerEnabled = true;
                matchColor = false;
                matchDifferentColors = false;
                matchSuit = true;
                matchValue = false;
                matchExact = false;
                matchDifferent = false;
                endOnEmptyDeck = false;
                matchOddEven = false;
                break;
            case 3:
                computerEnabled = true;
                matchColor = false;
                matchDifferentColors = false;
                matchSuit = false;
                matchValue = true;
                matchExact = true;
                matchDifferent = false;
                endOnEmptyDeck = false;
                matchOddEven = false;
                break;
            case 4:
                computerEnabled = true;
                matchDifferentColors = false;
                matchColor = true;
                matchSuit = true;
                matchValue = true;
                matchExact = true;
                matchDifferent = false;
                endOnEmptyDeck = false;
                matchOddEven = true;
                break;
            case 5:
                computerEnabled = false;
                matchColor = true;
                matchDifferentColors = false;
                matchSuit = true;
                matchValue = true;
                matchExact = true;
                matchDifferent = false;
                endOnEmptyDeck = false;
                matchOddEven = true;
                break;
            case 6:
                computerEnabled = true;
                matchColor = false;
                matchDifferentColors = false;
                matchSuit = false;
                matchValue = false;
                matchExact = false;
                matchDifferent = true;
                endOnEmptyDeck = false;
                matchOddEven = false;
                break;
            case 7:
                computerEnabled = true;
                matchColor = true;
                matchDifferentColors = false;
                matchSuit = true;
                matchValue = true;
                matchExact = true;
                matchDifferent = false;
                endOnEmptyDeck = true;
                matchOddEven = true;
                break;
            case 8:
                // Mode 8 does not touch computerEnabled, so it keeps whatever the previous mode
                // set.
                endOnEmptyDeck = false;
                matchColor = false;
                matchDifferentColors = true;
                matchSuit = false;
                matchValue = false;
                matchExact = false;
                matchDifferent = false;
                matchOddEven = false;
                break;
            // The default branch leaves endOnEmptyDeck at its previous value.
            default:
                computerEnabled = true;
                matchColor = true;
                matchDifferentColors = false;
                matchSuit = true;
                matchValue = true;
                matchExact = true;
                matchDifferent = false;
                matchOddEven = true;
                break;
        }
    }

    private void startCenterTimer() {
        // The handler is stored in centerTimer so tutorial step 7 can reset it.
        registerUpdateHandler(centerTimer = new TimerHandler(1.0F, new CenterCardTimerCallback(this)));
    }

    /** Puts a random card that has not been used recently into a free center slot; it fades out over its lifetime. */
    final void dealCenterCard() {
        // Called by the center timer's callback: updates combo readiness, picks a card not on
        // cooldown, and tries to place it in a free slot with a fade that lasts its whole
        // lifetime.
        int i = 0;
        updateComboReadiness();
        Random random = new Random();
        int card;
        // Each deal puts one card at 40 and lowers every other non-zero entry by one, so at most
        // 40 of the 52 cards are cooling at once and this loop always has at least 12 cards to
        // land on.
        for (card = random.nextInt(52) + 1; centerCooldowns[card] != 0; card = random.nextInt(52) + 1) {}
        int slot = random.nextInt(5);
        int tries = 0;
        // Tries the first random slot and up to four more; if all are occupied nothing is dealt,
        // and the cooldowns are not lowered on that tick.
        for (; centerOccupied[slot] && tries < 4; slot = random.nextInt(5), tries++) {}
        int lifetime = random.nextInt(centerLifeRange) + centerLifeBase;
        if (!centerOccupied[slot] && centerCooldowns[card] == 0) {
            // The decrement runs before the new card is set to 40, so the dealt card keeps its
            // full cooldown.
            for (; i < 55; i++) {
                if (centerCooldowns[i] > 0) {
                    centerCooldowns[i]--;
                }
            }
            centerCooldowns[card] = 40;
            centerCards[slot] = card;
            centerOccupied[slot] = true;
            centerCardSprites[slot] = new Sprite(centerSlots[slot].getX(), centerSlots[slot].getY(), resources.cardFaces[card], vboManager);
            centerCardSprites[slot].setBlendFunction(770, 771);
            // The fade and the expiry delay use the same lifetime, so the card is fully faded when
            // the expiry listener fires for this slot.
            IEntityModifier fade = new AlphaModifier(lifetime, 1.0F, 0.0F);
            fade.setAutoUnregisterWhenFinished(true);
            centerCardSprites[slot].registerEntityModifier(fade);
            DelayModifier delay = new DelayModifier(lifetime);
            delay.addModifierListener(new TutorialCenterCardExpiryListener(this, slot));
            centerCardSprites[slot].registerEntityModifier(delay);
            gameScene.attachChild(centerCardSprites[slot]);
        }
    }

    private void startComputerTimer() {
        // The handler is stored in computerTimer so tutorial step 7 can reset it; its period is
        // computerTimerInterval at the moment of this call.
        registerUpdateHandler(computerTimer = new TimerHandler(computerTimerInterval, new ComputerTurnTimerCallback(this)));
    }

    /**
     * The three lines are joined with spaces before the step runs, so the text shown always
     * matches the new step's setup.
     */
    final void nextTutorialStep() {
        tutorialStep++;
        tutorialText.setText(tutorialLine1[tutorialStep] + " " + tutorialLine2[tutorialStep] + " " + tutorialLine3[tutorialStep]);
        runTutorialStep();
    }

    /** The computer plays a combo if it can, otherwise sends matching cards to the center. */
    final void computerTurn() {
        // Priority: a flush, then a straight, then three of a kind and a pair. Three of a kind and
        // a pair can both be played in one turn, and any combo skips the single-card moves. Random
        // mode skips all combos.
        computerMoveCount = 0;
        int flushPoints;
        boolean flushPlayed;
        if (computerUsesFlush && !computerRandomMode && (flushPoints = handEvaluator.scoreFlush(computerCards, computerHandSize)) > 0) {
            computerFlushCombo(flushPoints);
            flushPlayed = true;
        } else {
            flushPlayed = false;
        }
        int straightPoints;
        boolean straightPlayed;
        if (computerUsesStraight && !computerRandomMode && !flushPlayed
                && (straightPoints = handEvaluator.scoreStraight(computerCards, computerHandSize)) > 0) {
            computerStraightCombo(straightPoints);
            straightPlayed = true;
        } else {
            straightPlayed = false;
        }
        boolean comboPlayed;
        if (computerUsesThree && !computerRandomMode && !flushPlayed && !straightPlayed) {
            int[] three = handEvaluator.findTriples(computerCards, computerHandSize);
            if (three[3] > 0) {
                computerThreeCombo(three[0], three[1], three[2], three[3]);
                comboPlayed = true;
            } else {
                comboPlayed = false;
            }
        } else {
            comboPlayed = false;
        }
        if (computerUsesPair && !computerRandomMode && !flushPlayed && !straightPlayed) {
            int[] pair = handEvaluator.findPairs(computerCards, computerHandSize);
            if (pair[2] > 0) {
                computerPairCombo(pair[0], pair[1], pair[2]);
                comboPlayed = true;
            }
        }
        // Without a combo, each occupied center slot is checked for an idle matching computer
        // card, and up to computerMovesPerTurn cards are sent.
        if (!comboPlayed && !flushPlayed && !straightPlayed) {
            if (computerRandomMode) {
                Random random = new Random();
                int index = random.nextInt(computerHandSize);
                int slot = random.nextInt(5);
                moveComputerCard(index, slot);
            } else {
                for (int slot = 0; slot < 5; slot++) {
                    if (centerOccupied[slot]) {
                        int index = findComputerMatch(slot);
                        if (index != 5) {
                            int skip = moveComputerCard(index, slot);
                            computerTargets[index] = slot;
                            computerMoveCount++;
                            // While under the move limit, slot-- checks the same slot again for
                            // another idle card. At the limit, adding 5 (moveComputerCard's
                            // result) ends the loop. With a limit of 2: card 3 goes to slot 0,
                            // slot 0 is rechecked, card 1 goes too, and the loop stops.
                            if (computerMoveCount < computerMovesPerTurn) {
                                slot--;
                            } else {
                                slot += skip;
                            }
                        }
                    }
                }
            }
        }
    }

    private void attachBackground() {
        // Centered at (400, 240), the same point disposeScene sets as the camera center.
        attachChild(new TutorialBackground(this, 400.0F, 240.0F, resources.cardBackground, vboManager));
    }

    final void checkAllPowersUsed() {
        // The listener added here advances the tutorial 2 seconds after the fourth power is marked done. Tutorial
        // step 7 resets the done flags to 0.
        if (freezeDone == 1 && confuseDone == 1 && pointDropDone == 1 && clearDeckDone == 1) {
            DelayModifier delay = new DelayModifier(2.0F);
            delay.addModifierListener(new AllPowersUsedListener(this));
            gameScene.registerEntityModifier(delay);
        }
    }

    /**
     * Blue popup placed 80 units below the center slot and sliding 30 further down, so the
     * player's points appear on the hand's side of the board.
     */
    private void showPlayerScorePopup(int points, int slot) {
        Text popup = new Text(0.0F, 0.0F, resources.fontBlueLarge, "Score: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), vboManager);
        popup.setAnchorCenter(0.0F, 0.0F);
        popup.setText("+" + points);
        popup.setX(centerSlots[slot].getX() - 35.0F);
        popup.setY(centerSlots[slot].getY() - 80.0F);
        popup.setScale(0.5F);
        hud.attachChild(popup);
        popup.registerEntityModifier(new AlphaModifier(0.7F, 1.0F, 0.5F));
        popup.registerEntityModifier(new MoveYModifier(0.2F, popup.getY(), popup.getY() - 30.0F));
        DelayModifier fadeDelay = new DelayModifier(0.2F);
        fadeDelay.addModifierListener(new MoveUpListener(this, popup));
        popup.registerEntityModifier(fadeDelay);
        DelayModifier removeDelay = new DelayModifier(1.0F);
        removeDelay.addModifierListener(new RemovePlayerScorePopupListener(this, popup));
        popup.registerEntityModifier(removeDelay);
    }

    /**
     * Hand positions come from findPairs; the popup reuses the first hand index as a center slot
     * index, which works because both run from 0 to 4.
     */
    private void computerPairCombo(int first, int second, int comboScore) {
        computerScoreBurst(computerSlots[first].getX(), computerSlots[first].getY());
        computerScoreBurst(computerSlots[second].getX(), computerSlots[second].getY());
        removeSprite(computerCardSprites[first]);
        removeSprite(computerCardSprites[second]);
        computerScore += computerMultiplier * 20 * comboScore;
        updateComputerScore(computerScore);
        dealComputerCard(first);
        dealComputerCard(second);
        showComputerScorePopup(computerMultiplier * 20 * comboScore, first);
    }

    /**
     * Same as computerPairCombo with three positions, scored at computerMultiplier * 50 *
     * comboScore.
     */
    private void computerThreeCombo(int first, int second, int third, int comboScore) {
        computerScoreBurst(computerSlots[first].getX(), computerSlots[first].getY());
        computerScoreBurst(computerSlots[second].getX(), computerSlots[second].getY());
        computerScoreBurst(computerSlots[third].getX(), computerSlots[third].getY());
        removeSprite(computerCardSprites[first]);
        removeSprite(computerCardSprites[second]);
        removeSprite(computerCardSprites[third]);
        computerScore += computerMultiplier * 50 * comboScore;
        updateComputerScore(computerScore);
        dealComputerCard(first);
        dealComputerCard(second);
        dealComputerCard(third);
        showComputerScorePopup(computerMultiplier * 50 * comboScore, first);
    }

    /** Scores the card against every occupied center slot at once. */
    private void scoreAllSlots(int index, Sprite card) {
        // Adds each occupied matching slot's points separately: with multiplier 2, a card that
        // scores 10 on slot 1 and 20 on slot 3 adds 20 and then 40, with a popup for each. The
        // card is replaced whether or not anything matched.
        int slot;
        for (slot = 0; slot < 5; slot++) {
            if (centerOccupied[slot]) {
                int points = handEvaluator.compareCards(playerCards[index], centerCards[slot], matchColor, matchSuit,
                        matchValue, matchExact, matchDifferent, matchOddEven, matchDifferentColors);
                if (points > 0) {
                    playerScore += playerMultiplier * points;
                    updatePlayerScore();
                    showPlayerScorePopup(points * playerMultiplier, slot);
                }
            }
        }
        removeSprite(card);
        if (scrambleTurns > 0) {
            dealScrambledPlayerCard(index);
        } else {
            dealPlayerCard(index);
        }
        // Reaching the target here stops gameTimer directly instead of going through
        // checkGoalReached.
        if (playerScore >= targetScore) {
            gameTimer = -1;
        }
    }

    private void removeSprite(Sprite sprite) {
        // Detached from the scene and removed from touch handling so a removed card cannot be
        // tapped; the sprite itself must not be null.
        sprite.detachSelf();
        gameScene.unregisterTouchArea(sprite);
    }

    /**
     * Same flow as playFlushCombo, scored at playerMultiplier * 100 * comboScore, with the popup
     * at the straight button.
     */
    void playStraightCombo(int comboScore) {
        int slot = 0;
        for (int i = 0; i < 5; i++) {
            playerScoreBurst(playerSlots[i].getX(), playerSlots[i].getY());
            removeSprite(playerCardSprites[i]);
        }
        playerScore += playerMultiplier * 100 * comboScore;
        updatePlayerScore();
        for (; slot < 5; slot++) {
            dealPlayerCard(slot);
        }
        showComboScorePopup(playerMultiplier * 100 * comboScore, straightButton);
        checkGoalReached();
    }

    /**
     * Places a fixed card with no fade, expiry or cooldown, unlike dealCenterCard, and does
     * nothing when the slot is already occupied.
     */
    private void placeCenterCard(int slot, int card) {
        int lifetime = new Random().nextInt(centerLifeRange) + centerLifeBase;
        if (!centerOccupied[slot]) {
            centerCards[slot] = card;
            centerOccupied[slot] = true;
            centerCardSprites[slot] = new Sprite(centerSlots[slot].getX(), centerSlots[slot].getY(), resources.cardFaces[card], vboManager);
            gameScene.attachChild(centerCardSprites[slot]);
        }
    }

    /**
     * Five loops of 0.5 seconds last 2.5 seconds, the same as the delay after which the flash
     * sprite is removed.
     */
    private void flashComboButton(Sprite button) {
        Sprite flash = new Sprite(button.getX(), button.getY(), resources.pointsClickMe, vboManager);
        gameScene.attachChild(flash);
        flash.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.5F, 0.4F, 0.5F), 5));
        DelayModifier delay = new DelayModifier(2.5F);
        delay.addModifierListener(new RemoveComboFlashListener(this, flash));
        hud.registerEntityModifier(delay);
    }

    /**
     * The slot must hold a sprite; the slot is then marked free, with card value 0.
     */
    private void clearCenterSlot(int slot) {
        centerCardSprites[slot].detachSelf();
        gameScene.unregisterTouchArea(centerCardSprites[slot]);
        centerOccupied[slot] = false;
        centerCards[slot] = 0;
    }

    /**
     * Replaces any sprite already at this index. The hand card is created at a dummy position and
     * then moved onto its slot, and the index passed in lets the card identify its hand position.
     */
    private void setPlayerCard(int index, int card) {
        if (playerCardSprites[index] != null) {
            removeSprite(playerCardSprites[index]);
        }
        playerCardSprites[index] = new TutorialHandCard(this, 100.0F, 100.0F, resources.cardFaces[card], vboManager, index);
        gameScene.attachChild(playerCardSprites[index]);
        gameScene.registerTouchArea(playerCardSprites[index]);
        playerCardSprites[index].setPosition(playerSlots[index].getX(), playerSlots[index].getY());
    }

    /** Returns the first idle computer card matching the center slot, or 5 when none does. */
    private int findComputerMatch(int slot) {
        // Adding 5 to i ends the loop at the first match, so the lowest matching index wins. Cards
        // already moving or holding 65 are skipped.
        int match = 5;
        for (int i = 0; i < computerHandSize; i++) {
            if (handEvaluator.compareCards(computerCards[i], centerCards[slot], matchColor, matchSuit, matchValue, matchExact,
                    matchDifferent, matchOddEven, matchDifferentColors) > 0 && !computerMoving[i] && computerCards[i] != 65) {
                match = i;
                i += 5;
            }
        }
        return match;
    }

    /**
     * The 0.4-second delay matches the move time, so the drop listener fires as the card arrives.
     * Always returns 5, the same "moved" value moveComputerCard gives.
     */
    int movePlayerCardToCenter(int index, int slot) {
        MoveXModifier moveX = new MoveXModifier(0.4F, playerCardSprites[index].getX(), centerSlots[slot].getX());
        MoveYModifier moveY = new MoveYModifier(0.4F, playerCardSprites[index].getY(), centerSlots[slot].getY());
        playerCardSprites[index].registerEntityModifier(moveX);
        playerCardSprites[index].registerEntityModifier(moveY);
        DelayModifier delay = new DelayModifier(0.4F);
        delay.addModifierListener(new DropPlayerCardListener(this, index));
        playerCardSprites[index].registerEntityModifier(delay);
        return 5;
    }

    /**
     * Returns 5 when a move starts and 0 when the card is already moving; computerTurn adds this
     * to its slot counter.
     */
    private int moveComputerCard(int index, int slot) {
        int result = 0;
        if (!computerMoving[index]) {
            computerTargets[index] = slot;
            computerMoveTimes[index] = computerMoveDuration;
            computerMoving[index] = true;
            MoveXModifier moveX = new MoveXModifier(computerMoveTimes[index], computerCardSprites[index].getX(), centerSlots[slot].getX());
            MoveYModifier moveY = new MoveYModifier(computerMoveTimes[index], computerCardSprites[index].getY(), centerSlots[slot].getY());
            computerCardSprites[index].registerEntityModifier(moveX);
            computerCardSprites[index].registerEntityModifier(moveY);
            // The delay equals the move duration, so the arrival listener fires as the move
            // ends.
            DelayModifier delay = new DelayModifier(computerMoveTimes[index]);
            delay.addModifierListener(new ComputerCardArrivalListener(this, index));
            computerCardSprites[index].registerEntityModifier(delay);
            result = 5;
        }
        return result;
    }

    /** Value 65 marks an empty hand slot. */
    private void dealComputerCard(int index) {
        // The slot is marked empty first, so when the deck is spent the hand keeps a 65 gap until
        // a reshuffle fills it.
        computerCards[index] = 65;
        if (computerCardSprites[index] != null) {
            computerCardSprites[index].detachSelf();
        }
        if (computerDeckIndex <= 51) {
            if (computerDeckSprite != null) {
                computerDeckSprite.clearEntityModifiers();
                computerDeckSprite.registerEntityModifier(new ComputerDeckScaleResetModifier(this, 0.2F, 1.0F, 1.05F));
            }
            computerCards[index] = computerDeck[computerDeckIndex];
            computerCardSprites[index] = new Sprite(100.0F, 100.0F, resources.cardFaces[computerDeck[computerDeckIndex]], vboManager);
            gameScene.attachChild(computerCardSprites[index]);
            gameScene.registerTouchArea(computerCardSprites[index]);
            computerCardSprites[index].setPosition(computerSlots[index].getX(), computerSlots[index].getY());
            // Dealing deck[51] moves the index to 52, which shows 0 left and starts a reshuffle
            // unless endOnEmptyDeck is on.
            computerDeckIndex++;
            computerDeckCountText.setText(Integer.toString(52 - computerDeckIndex));
            if (computerDeckIndex > 51 && !endOnEmptyDeck) {
                shuffleComputerDeckAnimated(10);
            }
        }
    }

    /**
     * Clears the deck sprite's modifiers when it exists; without instant shuffle, the fade and the
     * delayed shuffle modifier need the sprite to be non-null.
     */
    void shuffleComputerDeckAnimated(int delay) {
        if (computerDeckSprite != null) {
            computerDeckSprite.clearEntityModifiers();
        }
        // With instant shuffle the deck is rebuilt at once; otherwise a delayed reshuffle modifier
        // is attached with the given delay.
        if (computerInstantShuffle) {
            reshuffleComputerDeck();
        } else {
            IEntityModifier fade = new AlphaModifier(0.01F, 1.0F, 0.01F);
            fade.setAutoUnregisterWhenFinished(true);
            computerDeckSprite.registerEntityModifier(fade);
            computerDeckSprite.registerEntityModifier(new ComputerDeckShuffleModifier(this, delay, 0.01F, 1.0F));
        }
    }

    /**
     * Under scramble, the hand keeps the real value while a random face is shown; otherwise the
     * face matches the value.
     */
    void replacePlayerCard(int index, int card) {
        playerCards[index] = card;
        if (scrambleTurns > 0) {
            setPlayerCard(index, new Random().nextInt(52) + 1);
        } else {
            setPlayerCard(index, card);
        }
    }

    /**
     * Marks the slot empty, then deals the next deck card if one remains, refreshing combo buttons
     * either way.
     */
    private void dealPlayerCard(int index) {
        playerCards[index] = 65;
        if (playerDeckIndex <= 51) {
            if (playerDeckSprite != null) {
                playerDeckSprite.clearEntityModifiers();
                playerDeckSprite.registerEntityModifier(new PlayerDeckScaleResetModifier(this, 0.2F, 1.0F, 1.05F));
            }
            playerCards[index] = playerDeck[playerDeckIndex];
            refreshComboButtons();
            setPlayerCard(index, playerDeck[playerDeckIndex]);
            playerDeckIndex++;
            playerDeckCountText.setText(Integer.toString(52 - playerDeckIndex));
            // Taking the last card either ends play, with the player's score first raised to the
            // computer's if it was lower, or starts an animated reshuffle with delay 10.
            if (playerDeckIndex > 51) {
                if (endOnEmptyDeck) {
                    if (playerScore < computerScore) {
                        playerScore = computerScore;
                    }
                    gameTimer = -1;
                } else {
                    shufflePlayerDeckAnimated(10);
                }
            }
        } else {
            refreshComboButtons();
        }
    }

    /**
     * Unlike the computer version, instant shuffle is checked first, and the deck sprite is
     * cleared only on the animated path.
     */
    private void shufflePlayerDeckAnimated(int delay) {
        if (instantShuffle) {
            reshufflePlayerDeck();
        } else {
            if (playerDeckSprite != null) {
                playerDeckSprite.clearEntityModifiers();
            }
            IEntityModifier fade = new AlphaModifier(0.01F, 1.0F, 0.01F);
            fade.setAutoUnregisterWhenFinished(true);
            playerDeckSprite.registerEntityModifier(fade);
            playerDeckSprite.registerEntityModifier(new PlayerDeckShuffleModifier(this, delay, 0.01F, 1.0F));
        }
    }

    /**
     * Resets savedGameTimer to -1 and levelStep to 0, then loads the asset cardlevel/1.lvl, with
     * LevelXmlParser handling its "level" entities.
     */
    private void loadLevel(int levelNumber) {
        savedGameTimer = -1;
        levelStep = 0;
        SimpleLevelLoader loader = new SimpleLevelLoader(vboManager);
        loader.registerEntityLoader(new LevelXmlParser(this, "level"));
        loader.loadLevelFromAsset(activity.getAssets(), "cardlevel/1.lvl");
    }

    /**
     * Shows the score it is given rather than the computerScore field; the layout switch at 1000
     * mirrors updatePlayerScore, with the small layout at (732, 412).
     */
    final void updateComputerScore(int score) {
        if (score < 1000) {
            computerScoreText.setScale(0.8F);
            computerScoreText.setPosition(705.0F, 404.0F);
        } else {
            computerScoreText.setScale(0.45F);
            computerScoreText.setPosition(732.0F, 412.0F);
        }
        computerScoreText.setText(Integer.toString(score));
    }

    /**
     * The particle system emits between 6 and 10 particles a second, at most 10 at once. Particles
     * grow from 0.5 to 5 scale in 0.3 seconds and stay blue (red 0, green 0, blue 1), and the
     * system is removed after 0.3 seconds.
     */
    private void playerScoreBurst(float x, float y) {
        SpriteParticleSystem particles = new SpriteParticleSystem(new PointParticleEmitter(x, y), 6.0F, 10.0F, 10,
                resources.cardParticleFire, vboManager);
        particles.addParticleModifier(new ScaleParticleModifier(0.0F, 0.3F, 0.5F, 5.0F));
        particles.addParticleModifier(new ColorParticleModifier(0.0F, 0.1F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F));
        hud.attachChild(particles);
        DelayModifier delay = new DelayModifier(0.3F);
        delay.addModifierListener(new RemovePlayerBurstListener(this, particles));
        hud.registerEntityModifier(delay);
    }

    /** Deals a random card image while the hand keeps the deck's card value. */
    private void dealScrambledPlayerCard(int index) {
        // Like dealPlayerCard, but it shows a random face, does not refresh the combo buttons, and
        // stops gameTimer on an exhausted deck without touching the scores.
        playerCards[index] = 65;
        if (playerDeckIndex <= 51) {
            int shownCard = new Random().nextInt(52) + 1;
            playerCards[index] = playerDeck[playerDeckIndex];
            setPlayerCard(index, shownCard);
            playerDeckIndex++;
            playerDeckCountText.setText(Integer.toString(52 - playerDeckIndex));
            if (playerDeckIndex > 51) {
                if (endOnEmptyDeck) {
                    gameTimer = -1;
                } else {
                    shufflePlayerDeckAnimated(10);
                }
            }
        }
    }

    /** Returns the occupied center slot the player's card scores best on, or 5 when none matches. */
    final int bestCenterSlot(int index) {
        // Keeps the slot with the highest points, and on a tie the earlier slot. Slot 1 scoring 10
        // and slot 3 scoring 20 gives 3; slot 4 also scoring 20 leaves it at 3. Returns 5 when
        // nothing matches.
        int slot = 0;
        int best = 5;
        int bestPoints = 0;
        while (slot < 5) {
            int points;
            if (centerOccupied[slot]) {
                points = handEvaluator.compareCards(playerCards[index], centerCards[slot], matchColor, matchSuit, matchValue,
                        matchExact, matchDifferent, matchOddEven, matchDifferentColors);
                if (points > 0) {
                    if (bestPoints == 0) {
                        best = slot;
                    } else if (points > bestPoints) {
                        best = slot;
                    } else {
                        points = bestPoints;
                    }
                } else {
                    points = bestPoints;
                }
            } else {
                points = bestPoints;
            }
            slot++;
            // Every branch leaves points equal to the best score seen so far, so this assignment
            // carries the running maximum to the next slot.
            bestPoints = points;
        }
        return best;
    }

    /**
     * Same burst as playerScoreBurst, but colored from yellow to red (green goes from 1 to 0) to
     * mark computer scoring.
     */
    private void computerScoreBurst(float x, float y) {
        SpriteParticleSystem particles = new SpriteParticleSystem(new PointParticleEmitter(x, y), 6.0F, 10.0F, 10,
                resources.cardParticleFire, vboManager);
        particles.addParticleModifier(new ScaleParticleModifier(0.0F, 0.3F, 0.5F, 5.0F));
        particles.addParticleModifier(new ColorParticleModifier(0.0F, 0.1F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F));
        hud.attachChild(particles);
        DelayModifier delay = new DelayModifier(0.3F);
        delay.addModifierListener(new RemoveComputerBurstListener(this, particles));
        hud.registerEntityModifier(delay);
    }

    /**
     * Power hints sit on the HUD and pulse between 0.3 and 0.55 scale every second until something
     * else removes them.
     */
    private void showPointDropHint(float x, float y) {
        pointDropHint = new PointDropPowerHint(this, x, y, resources.cardNextUpButton, vboManager);
        hud.attachChild(pointDropHint);
        pointDropHint.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1.0F, 0.3F, 0.55F)));
    }

    /**
     * Dims the card to 0.4 alpha and removes it from touch handling; after 0.9 seconds a listener
     * gets the index to restore it.
     */
    final void fadePlayerCard(int index) {
        IEntityModifier fade = new AlphaModifier(0.01F, 1.0F, 0.4F);
        fade.setAutoUnregisterWhenFinished(true);
        playerCardSprites[index].registerEntityModifier(fade);
        gameScene.unregisterTouchArea(playerCardSprites[index]);
        DelayModifier delay = new DelayModifier(0.9F);
        delay.addModifierListener(new RestorePlayerCardListener(this, index));
        playerCardSprites[index].registerEntityModifier(delay);
    }

    private void showConfuseHint(float x, float y) {
        confuseHint = new ConfusePowerHint(this, x, y, resources.cardNextDownButton, vboManager);
        hud.attachChild(confuseHint);
        confuseHint.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1.0F, 0.3F, 0.55F)));
    }

    /**
     * Removes and redeals all five computer cards, so all five slots must hold sprites; the popup
     * shows at center slot 0.
     */
    private void computerFlushCombo(int comboScore) {
        for (int i = 0; i < 5; i++) {
            computerScoreBurst(computerSlots[i].getX(), computerSlots[i].getY());
            removeSprite(computerCardSprites[i]);
        }
        computerScore += computerMultiplier * 100 * comboScore;
        updateComputerScore(computerScore);
        for (int i = 0; i < 5; i++) {
            dealComputerCard(i);
        }
        showComputerScorePopup(computerMultiplier * 100 * comboScore, 0);
    }

    private void showClearDeckHint(float x, float y) {
        clearDeckHint = new ClearDeckPowerHint(this, x, y, resources.cardNextDownButton, vboManager);
        hud.attachChild(clearDeckHint);
        clearDeckHint.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1.0F, 0.3F, 0.55F)));
    }

    /**
     * Same as computerFlushCombo, scored at computerMultiplier * 100 * comboScore.
     */
    private void computerStraightCombo(int comboScore) {
        for (int i = 0; i < 5; i++) {
            computerScoreBurst(computerSlots[i].getX(), computerSlots[i].getY());
            removeSprite(computerCardSprites[i]);
        }
        computerScore += computerMultiplier * 100 * comboScore;
        updateComputerScore(computerScore);
        for (int i = 0; i < 5; i++) {
            dealComputerCard(i);
        }
        showComputerScorePopup(computerMultiplier * 100 * comboScore, 0);
    }

    private void showFreezeHint(float x, float y) {
        freezeHint = new FreezePowerHint(this, x, y, resources.cardNextButton, vboManager);
        hud.attachChild(freezeHint);
        freezeHint.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(1.0F, 0.3F, 0.55F)));
    }

    /** Scores a computer card that reached its center slot and returns it to its own slot. */
    final void finishComputerMove(int index) {
        // Scoring is decided on arrival, so a center card that changed or left while the card was
        // travelling counts as that slot is now. computerTargets[index] must be 0 to 4, as set by
        // moveComputerCard.
        int points = handEvaluator.compareCards(computerCards[index], centerCards[computerTargets[index]], matchColor, matchSuit,
                matchValue, matchExact, matchDifferent, matchOddEven, matchDifferentColors);
        if (points > 0 && centerOccupied[computerTargets[index]]) {
            computerScoreBurst(computerCardSprites[index].getX(), computerCardSprites[index].getY());
            computerScore += computerMultiplier * points;
            removeSprite(computerCardSprites[index]);
            // Once the computer reaches the target score, its score drops back to 0 instead of
            // winning.
            if (computerScore >= targetScore) {
                computerScore = 0;
            }
            updateComputerScore(computerScore);
            dealComputerCard(index);
            showComputerScorePopup(points * computerMultiplier, computerTargets[index]);
        }
        // After a score, the sprite here is the newly dealt card, or the old one if the deck was
        // empty; either way it ends on its own slot and the card is marked idle.
        computerCardSprites[index].setPosition(computerSlots[index].getX(), computerSlots[index].getY());
        computerMoveTimes[index] = 0.0F;
        computerMoving[index] = false;
    }

    /**
     * The icon and its "-amount" label fade to near zero over 2 seconds, and the label's 2-second
     * delay listener then gets both so they can be removed together.
     */
    final void showPenalty(int amount) {
        Sprite icon = new Sprite(770.0F, 420.0F, resources.pointsExplosion, vboManager);
        icon.setScale(0.8F);
        hud.attachChild(icon);
        Text label = new Text(745.0F, 410.0F, resources.fontWhiteSmall25, "Score: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), vboManager);
        label.setAnchorCenter(0.0F, 0.0F);
        label.setText("-" + amount);
        hud.attachChild(label);
        icon.setBlendFunction(770, 771);
        IEntityModifier iconFade = new AlphaModifier(2.0F, 1.0F, 0.01F);
        iconFade.setAutoUnregisterWhenFinished(true);
        icon.registerEntityModifier(iconFade);
        label.setBlendFunction(770, 771);
        IEntityModifier labelFade = new AlphaModifier(2.0F, 1.0F, 0.01F);
        labelFade.setAutoUnregisterWhenFinished(true);
        label.registerEntityModifier(labelFade);
        DelayModifier delay = new DelayModifier(2.0F);
        delay.addModifierListener(new RemovePenaltyLabelListener(this, label, icon));
        label.registerEntityModifier(delay);
    }

    /**
     * Empty hand slots (65) get no glow. An older glow for the index is detached first, and the
     * new one is moved onto the card and faded to half alpha.
     */
    private void showComputerGlow(int index) {
        if (computerCards[index] != 65) {
            if (computerCardGlows[index] != null) {
                computerCardGlows[index].detachSelf();
            }
            computerCardGlows[index] = new Sprite(computerCardSprites[index].getX(), computerCardSprites[index].getX(), resources.cardFreezing, vboManager);
            gameScene.attachChild(computerCardGlows[index]);
            computerCardGlows[index].setPosition(computerCardSprites[index]);
            computerCardGlows[index].setBlendFunction(770, 771);
            IEntityModifier fade = new AlphaModifier(0.01F, 1.0F, 0.5F);
            fade.setAutoUnregisterWhenFinished(true);
            computerCardGlows[index].registerEntityModifier(fade);
        }
    }

    /**
     * Skipped when ads are off; otherwise the banner change is posted to the UI thread.
     */
    public void hideAd() {
        if (!adsRemoved) {
            resources.activity.runOnUiThread(new HideTutorialBannerTask(this));
        }
    }

    /**
     * Order matters: loadLevel and applyRuleMode set rules and computerEnabled, loadPlayerData
     * allocates arrays, createHud builds the HUD that createBoard's texts attach to, and
     * targetScore is set before step 1 arms the goal check.
     */
    @Override
    public void initScene() {
        if (resources.soundNorteVioMusic.isPlaying()) {
            resources.soundNorteVioMusic.pause();
        }
        confuseMarkers = new Sprite[5];
        GameDataHelper helper = new GameDataHelper(ResourceManager.getInstance().activity);
        playerId = helper.getCurrentPlayerNum();
        helper.close();
        // Music only starts if the stored setting is exactly "yes" and it is not already playing.
        if (new GameDataHelper(ResourceManager.getInstance().context).getMusicSetting().equals("yes")
                && !ResourceManager.getInstance().soundNorteVioMusic.isPlaying()) {
            ResourceManager.getInstance().soundNorteVioMusic.play();
        }
        attachBackground();
        level = 1;
        loadLevel(level);
        applyRuleMode();
        loadPlayerData();
        createHud();
        createBoard();
        targetScore = 5500;
        nextTutorialStep();
        skipButton = new TutorialSkipButton(this, 80.0F, camera.getCenterY() - 60.0F, resources.pointsKwikButton, vboManager);
        hud.registerTouchArea(skipButton);
        hud.attachChild(skipButton);
        skipButton.setScale(0.4F);
        Text skipLabel = new Text(80.0F, 10.0F, resources.fontExoBlackOutline, "Score for me You Have: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), vboManager);
        skipLabel.setAnchorCenter(0.0F, 0.0F);
        skipLabel.setText("Skip");
        skipLabel.setScale(1.35F);
        skipButton.attachChild(skipLabel);
    }

    @Override
    public boolean onSceneTouchEvent(Scene scene, TouchEvent touchEvent) {
        // Returning false leaves scene-level touches unhandled, so touch areas such as cards and
        // buttons receive them.
        return false;
    }

    /** The first press asks for confirmation; a confirmed leave returns to the menu. */
    @Override
    public void loadResources() {
        // With backDialogState at 1, a repeated call does nothing until another value is set.
        if (backDialogState == 0) {
            showQuitDialog();
            backDialogState = 1;
        } else if (backDialogState != 1) {
            hideAd();
            SceneManager.getInstance().tutorialToMenu(engine);
        }
    }

    @Override
    public SceneType buildScene() {
        return null;
    }

    @Override
    public void disposeScene() {
        // Removes the HUD and puts the camera back at (400, 240) with nothing to follow; the board
        // is cleared on the engine's update thread so entity changes do not overlap a frame
        // update.
        camera.setHUD(null);
        camera.setCenter(400.0F, 240.0F);
        camera.setChaseEntity(null);
        ResourceManager.getInstance().engine.runOnUpdateThread(new ClearBoardTask(this));
    }
}
