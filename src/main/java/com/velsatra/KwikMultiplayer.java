/*
 * Runs a two-player, real-time card matching game on AndEngine, using Google Play Games services
 * for sign-in, invitations, rooms and messaging, plus a Google Mobile Ads banner and AdColony
 * video ads. Each player drags cards from their own hand onto timed cards in a shared middle row.
 * Only the host deals those middle cards and broadcasts them, while both devices send every deal,
 * move, score, power use and steal as colon-separated text, which onRealTimeMessageReceived
 * decodes by its leading type number. Deck order, slot values, scores, power stocks and freeze and
 * confuse counters live in fields shared by the game methods and by helper listener and button
 * classes, which reach private methods through the static call* bridges. The engine calls
 * onCreateEngineOptions, onCreateResources and onCreateScene in that order, and play starts only
 * after onRoomConnected picks a host and deals the hand.
 */
package com.velsatra;

import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import cards.CardHandScorer;
import cards.CoordinateScaler;
import app.gamedata.GameDataHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.Room;

import com.google.android.gms.games.multiplayer.realtime.RoomConfig;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;
import com.google.android.gms.plus.People;
import com.google.android.gms.plus.Plus;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyVideoAd;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.debug.Debug;

public class KwikMultiplayer extends SimpleBaseGameActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, ResultCallback, GooglePlayServicesClient.ConnectionCallbacks,
        GooglePlayServicesClient.OnConnectionFailedListener, OnInvitationReceivedListener,
        RealTimeMessageReceivedListener, RoomStatusUpdateListener,
        RoomUpdateListener, IOnSceneTouchListener {

    /** constants for identifying activities */
    public static final int RC_SELECT_PLAYERS = 10000;
    /**
     * Request codes are matched in onActivityResult. showWaitingRoom passes RC_WAITING_ROOM, but
     * onActivityResult has no branch for it, so the waiting room's result causes no action here.
     */
    public static final int RC_WAITING_ROOM = 10002;
    /**
     * onConnectionFailed starts sign-in resolution with this code. A RESULT_OK answer makes
     * onActivityResult set signInState to 1 and connect again, which lets onConnected register the
     * player.
     */
    public static final int RC_SIGN_IN = 9001;

    /**
     * The virtual screen size, in pixels, used by the camera and the ratio resolution policy.
     * CoordinateScaler converts card positions against the same width and height before they are
     * sent and after they arrive, so both devices speak in the same relative terms.
     */
    private static int screenWidth = 800;
    private static int screenHeight = 480;
    Text infoPanelTitle;
    public Font menuFont;
    public Font bigFont;
    public Font powerCountFont;
    public Font smallFont;
    public Font impactBlueFont;
    public Font impactRedFont;
    public Font mediumFont;
    public Font scoreFontBlue;
    public Font scoreFontRed;
    public Font impactFont;
    public Font titleFontBlack;
    public Font titleFontOrange;
    public Font titleFontBlue;
    // for the opponents player id
    String roomId;
    /**
     * onRoomConnected sets myParticipantId before it calls setupRoomParticipants, which needs it
     * to tell the opponent apart and to decide who hosts. roomId is null until that connection,
     * and every send and leave call passes it.
     */
    String myParticipantId;
    String opponentParticipantId;
    Sprite inviteButton;
    /**
     * Frozen-look overlay sprites, one per hand slot. showFreezeOverlay detaches any old entry
     * before it attaches a new one, so each card carries at most one overlay.
     */
    Sprite[] freezeOverlays;
    Sprite[] opponentFreezeOverlays;
    /**
     * Starts at 0 and becomes 1 when the back key first opens the leave dialog, so a second back
     * press cannot build a second pair of Yes and No buttons over the first.
     */
    int leaveDialogShown;
    /**
     * Round scores, reset to 0 by resetRound. checkForWin compares myScore with targetScore, and
     * addOpponentScore compares opponentScore with it. myScore has no floor, so an opponent's
     * point drop or a steal can take it below zero.
     */
    int myScore;
    int opponentScore;
    /**
     * Set by rollTarget on the host and by message types 4 and 10 on the other device. Mode 7 uses
     * 999999, so in that mode only an empty deck ends the round.
     */
    int targetScore;
    /**
     * Number of hand slots this player owns, read from the player record. Hand loops run to
     * cardSlotCount, while middle-row loops always run to 5. The pair, three-of-a-kind and
     * straight/flush buttons exist only above 1, 2 and 4 slots.
     */
    int cardSlotCount;
    int opponentCardSlots;
    /**
     * Created in onCreate and used for every deck deal and every match and combo test.
     * initDeckState calls it, so it must exist before onCreateScene.
     */
    CardHandScorer cardHandScorer;
    public Sound loseSound;
    public Sound freezeSound;
    public Sound unfreezeSound;
    public Sound cardPlaceSound;
    public Sound poofSound;
    public Sound scoringSound;
    public Sound bonusSound;
    public Sound wrongSound;
    /**
     * These are this player's upgrade levels. powerCooldownLevel divides the power cooldown
     * seconds in enablePowerButtons, and powersResistanceLevel divides the length of every
     * opponent effect, so both must be non-zero.
     */
    int powerStrengthLevel;
    int powerCooldownLevel;
    int powersResistanceLevel;
    /**
     * Opponent levels from message type 11. opponentPowerStrength is the numerator of the freeze,
     * confuse and clear-deck effect lengths applied on this device.
     */
    int opponentPowerStrength;
    int opponentPowerCooldown;
    int opponentPowerResistance;
    /**
     * startCountdownTimer creates countdownTimer on both devices, and startDealTimer creates
     * dealTimer only on the host. That is why resetRound resets dealTimer only when isHost is 1.
     */
    TimerHandler countdownTimer;
    TimerHandler dealTimer;
    public ITextureRegion backgroundRegion;
    public ITextureRegion playerBackRegion;
    public ITextureRegion computerBackRegion;
    public ITextureRegion freezingRegion;
    public ITextureRegion questionRegion;
    public TextureRegion menuBackgroundRegion;
    public ITextureRegion pairUpRegion;
    public ITextureRegion threeKindRegion;
    Sprite pairButton;
    Sprite threeButton;
    Sprite straightButton;
    Sprite flushButton;
    /**
     * Score multiplier from the player record, and a promotion can only raise it. Every point
     * award is scaled by it, and rollTarget scales the target by the larger of this value and
     * opponentMultiplier.
     */
    int multiplier;
    int opponentMultiplier;
    Sprite newPlayerButton;
    Sprite quitButton;
    Sprite playAgainButton;
    Text messageMiddleText;
    Text messageBottomText;
    Sprite[] opponentQuestionOverlays;
    Text countdownText;
    Text messageTopText;
    Text awardedTextTop;
    String matchModeTitle;
    String matchModeSubtitle;
    public Sound cardDropSound;
    public Sound pointDropSound;
    public Sound powerAbsorbSound;
    public Sound absorbedSound;
    public Sound shuffleSound;
    public Sound comboSound;
    public Sound winSound;
    /**
     * pairAvailable, threeKindAvailable, straightAvailable and flushAvailable are 1 while
     * updateComboButtons finds that combo in the hand and 0 otherwise. The combo button classes
     * can read them because the fields are package-visible.
     */
    int pairAvailable;
    private int opponentAttackPower;
    /**
     * Sprites for my hand, drawn at upperSlots, and for the opponent's hand, drawn at lowerSlots,
     * each indexed by slot 0 to 4. An entry stays null until the first card is dealt into that
     * slot.
     */
    Sprite[] myCards;
    Sprite[] opponentCards;
    HUD hudScene;
    private Text myScoreText;
    private Text opponentScoreText;
    /**
     * Holds the 52 card numbers from cardHandScorer.dealDeck, read in order through deckIndex. A
     * new array replaces it on each round and on each instant reshuffle.
     */
    int[] deckOrder;
    /**
     * Sets the odds of a steal. tryStealFromOpponent fires one time in 100 / attackChance, using
     * integer division, so 10 gives one in ten and 0 turns stealing off.
     */
    private int attackChance;
    private boolean adsRemoved;
    /**
     * Size of a steal: attackPower units of power stock, or attackPower * 10 points plus whatever
     * is drained from the opponent.
     */
    private int attackPower;
    /**
     * Passed to dealDeck every time a deck is built. Joker promotions set them to 100.
     */
    int jokersDealtRed;
    int jokersDealtBlack;
    String playerId;
    Camera camera;
    private Text menuButton;
    Text remainingCardsText;
    Text opponentRemainingText;
    /**
     * Five invisible 75x100 rectangles that mark the middle positions. handleCardDrop tests
     * collisions against them, and the middle cards and score popups take their coordinates from
     * them.
     */
    private Rectangle[] middleSlots;
    /**
     * Home positions for my hand cards. A card that misses a match snaps back to its entry here,
     * and a frozen or confused card is rebuilt here.
     */
    Rectangle[] upperSlots;
    public ITextureRegion straightRegion;
    public ITextureRegion flushRegion;
    public ITextureRegion confuseRegion;
    public ITextureRegion freezeRegion;
    public ITextureRegion clearDeckRegion;
    public ITextureRegion pointDropRegion;
    public ITextureRegion noRegion;
    public ITextureRegion yesRegion;
    public ITextureRegion norteVioRegion;
    public ITextureRegion explosionRegion;
    public ITextureRegion chipRegion;
    public ITextureRegion redChipRegion;
    public ITextureRegion blueChipRegion;
    public ITextureRegion poofRegion;
    public ITextureRegion panelInfoRegion;
    public ITextureRegion panelPauseRegion;
    Sprite acceptButton;
    Sprite denyButton;
    /**
     * The stored sound setting divided by 10. Every play call is guarded by soundVolume > 0, so a
     * stored 0 silences the game without touching the sounds.
     */
    float soundVolume;
    /**
     * When true, a card that scores on one middle slot also scores against every other occupied
     * middle slot, through scoreAllSlots.
     */
    private boolean allSlotScore;
    /**
     * Per-slot flag that applyOpponentFreeze reads. A true entry makes it stop the card's
     * modifiers and return the card home; resetRound and initDeckState clear every entry.
     */
    boolean[] cardMoving;
    int threeKindAvailable;
    private Sprite myDeckSprite;
    /**
     * Lets a deck that runs out be replaced at once, without the timed shuffle. It is the player's
     * own setting; opponentInstantShuffle mirrors the opponent's from message type 11.
     */
    boolean instantShuffle;
    private boolean opponentInstantShuffle;
    /**
     * initDeckState sets both flags to true, so showOpponentCard adds neither the question-mark
     * overlay nor the freeze overlay to opponent cards.
     */
    boolean opponentFreezeOverlayDisabled;
    boolean opponentOverlaysDisabled;
    private ConnectionResult connectionResult;
    boolean attackImmunity;
    boolean opponentAttackImmunity;
    /**
     * Indexed by card number, with 55 entries. A newly placed middle card gets 40, and every later
     * placement lowers each positive entry by one, so a card cannot return to the middle for 40
     * placements.
     */
    private int[] cardCooldowns;
    private BuildableBitmapTextureAtlas powerAtlas;
    private BuildableBitmapTextureAtlas cardAtlas;
    private BuildableBitmapTextureAtlas pointsAtlas;
    private BuildableBitmapTextureAtlas menuAtlas;
    private BuildableBitmapTextureAtlas menuBackgroundAtlas;
    private Rectangle[] lowerSlots;
    private boolean matchDifferent;
    Sprite freezeButton;
    Sprite confuseButton;
    Sprite pointDropButton;
    Sprite clearDeckButton;
    private boolean freezeUnlocked;
    private boolean confuseUnlocked;
    private boolean pointDropUnlocked;
    private boolean clearDeckUnlocked;
    /**
     * This player's power charges, loaded from storage. A steal never lifts one above 50, and a
     * stolen charge received through message 13 never takes one below 0.
     */
    int freezeStock;
    int confuseStock;
    int pointDropStock;
    int clearDeckStock;
    /**
     * This device's estimate of the opponent's charges. Message type 11 sets it, each type 9 power
     * use lowers it by one, and a steal is limited by it.
     */
    private int opponentFreezeStock;
    private int opponentConfuseStock;
    private int opponentPointDropStock;
    private int opponentClearDeckStock;
    Text confuseStockText;
    Text pointDropStockText;
    Text clearDeckStockText;
    Text freezeStockText;
    Sprite dimOverlay;
    Sprite opponentDeckSprite;
    int straightAvailable;
    int flushAvailable;
    /**
     * The opponent's dealt-card count from message types 6 and 7. The remaining count shown for
     * them is 52 minus this value.
     */
    int opponentDealtCount;
    /**
     * Set to 1 when my participant id sorts first in setupRoomParticipants, and cleared in
     * onCreateResources. Only the host rolls the target and mode and deals the middle cards.
     */
    int isHost;
    /**
     * A value from 0 to 8 chosen by rollTarget, or received in message 4 or 10. applyGameMode
     * turns it into the match flags.
     */
    int gameMode;
    GoogleApiClient googleApiClient;
    Text statusText;
    Text pointDropLabel;
    /**
     * Position of the next card in deckOrder. The remaining count shown is 52 - deckIndex, and 52
     * means the deck is empty.
     */
    int deckIndex;
    /**
     * Card number per hand slot. refillSlot writes 65 before it tries to deal, so 65 marks a slot
     * with no card, and several loops skip such slots.
     */
    int[] slotCardValues;
    /**
     * middleCardValues, middleCardDurations, slotHasCard and middleCardSprites describe the five
     * middle positions, and all are indexed by middle slot. Durations are in seconds, from 3 to 6.
     */
    int[] middleCardValues;
    int[] middleCardDurations;
    /**
     * True while a middle slot shows a card. placeMiddleCard ignores an occupied slot, and only
     * occupied slots are compared when a card is dropped or scored.
     */
    boolean[] slotHasCard;
    Sprite[] middleCardSprites;
    AdColonyVideoAd adColonyAd;
    /**
     * Counts the AdColony retry attempts that onSetContentView starts. It is reset to 0 before the
     * first try.
     */
    int adRetryCount;
    AdView adView;
    AdRequest adRequest;
    Sprite leaveYesButton;
    Sprite leaveNoButton;
    Sprite pausePanel;
    Sprite infoPanel;
    /**
     * Defaults that applyGameMode overwrites for the chosen mode before any match is tested. All
     * nine flags are passed, in a fixed order, to cardHandScorer.compareCards.
     */
    private boolean endOnDeckEmpty = true;
    private boolean matchByColor = true;
    private boolean matchDifferentColors = true;
    private boolean matchBySuit = true;
    private boolean matchByValue = true;
    private boolean matchByRank = true;
    private boolean matchOddsEvens = true;
    /**
     * The raw participant list from the room, including this player. Every send loops over it with
     * an unchecked cast to ArrayList<Participant>, so setupRoomParticipants must fill it before
     * any message goes out.
     */
    public ArrayList participants = null;
    boolean gameOver, started, running;
    Scene mainScene = new Scene();
    /**
     * Non-zero while the opponent's freeze holds. applyOpponentFreeze sets it to 10, and this
     * class only ever compares it with zero, so refilled or confused cards arrive frozen too.
     */
    int frozenCounter = 0;
    /**
     * dealCountdown, countdownRunning and countdownSeconds are counters the timer callbacks use.
     * resetRound restores them to 5, 5 and 4, and endRound parks the first two at -1.
     */
    int dealCountdown = 7;
    int countdownRunning = 5;
    /**
     * Non-zero while the opponent's confuse holds. applyOpponentConfuse sets it to 10, and
     * refillSlot and setSlotCard then show random faces while keeping the real values.
     */
    int confusedCounter = 0;
    /**
     * Sign-in state. signInPending lets the first connection failure start a resolution,
     * signInClicked allows later ones, and signInState 1, set after a successful resolution, makes
     * onConnected register the player.
     */
    private int signInState = 0;
    private boolean signInPending = true;
    private boolean signInClicked = false;
    int countdownSeconds = 4;
    /**
     * Faces indexed by card number. loadCardGraphics fills indices 1 to 54 and leaves index 0
     * null, so a card number of 0 has no picture.
     */
    public ITextureRegion[] cardRegions = new ITextureRegion[55];

    // when called free in-game memory should be called.
    final void leaveRoom() {
        // Leaves the room with this activity as the RoomUpdateListener, so the result comes back
        // through onLeftRoom. roomId is null before onRoomConnected, so this call only has a room
        // to leave after a connection.
        Games.RealTimeMultiplayer.leave(googleApiClient, this, roomId);
    }

    /**
     * Builds the fonts. Each font gets its own atlas, because createStrokeFromAsset renders glyphs
     * into the texture it is given, and each font must be loaded before any Text that uses it is
     * drawn.
     */
    private void loadFonts() {
        FontFactory.setAssetBasePath("font/");

        final BitmapTextureAtlas fontTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 512, 512, TextureOptions.f);
        final BitmapTextureAtlas fontTextureAtlasB = new BitmapTextureAtlas(this.getTextureManager(), 512, 512, TextureOptions.f);
        final BitmapTextureAtlas fontTextureAtlasC = new BitmapTextureAtlas(this.getTextureManager(), 512, 512, TextureOptions.f);
        final BitmapTextureAtlas fontTextureAtlasE = new BitmapTextureAtlas(this.getTextureManager(), 512, 512, TextureOptions.f);
        final BitmapTextureAtlas fontTextureAtlasD = new BitmapTextureAtlas(this.getTextureManager(), 512, 512, TextureOptions.f);
        final BitmapTextureAtlas fontTextureAtlasX = new BitmapTextureAtlas(this.getTextureManager(), 512, 512, TextureOptions.f);
        // The wider atlases, at 556 and 756 pixels, go to menuFont, impactFont and the three
        // 55-point title fonts, whose larger or stroked glyphs need more room than 512.
        final BitmapTextureAtlas fontTextureAtlasY = new BitmapTextureAtlas(this.getTextureManager(), 556, 512, TextureOptions.f);
        final BitmapTextureAtlas fontTextureAtlasZ = new BitmapTextureAtlas(this.getTextureManager(), 512, 512, TextureOptions.f);
        final BitmapTextureAtlas fontTextureAtlasW = new BitmapTextureAtlas(this.getTextureManager(), 756, 512, TextureOptions.f);
        final BitmapTextureAtlas fontTextureAtlasT = new BitmapTextureAtlas(this.getTextureManager(), 512, 512, TextureOptions.f);
        final BitmapTextureAtlas fontTextureAtlasJ = new BitmapTextureAtlas(this.getTextureManager(), 756, 512, TextureOptions.f);
        final BitmapTextureAtlas fontTextureAtlasK = new BitmapTextureAtlas(this.getTextureManager(), 756, 512, TextureOptions.f);
        final BitmapTextureAtlas fontTextureAtlasM = new BitmapTextureAtlas(this.getTextureManager(), 756, 512, TextureOptions.f);

        /* Load the font we are going to use. */
        this.titleFontBlue = FontFactory.createStrokeFromAsset(this.getFontManager(), fontTextureAtlasM, this.getAssets(), "Exo-Bold.otf", 55, true, Color.rgb(48, 187, 228), 1, Color.BLACK);
        this.titleFontBlue.load();
        this.titleFontOrange = FontFactory.createStrokeFromAsset(this.getFontManager(), fontTextureAtlasK, this.getAssets(), "Exo-Bold.otf", 55, true, Color.rgb(255, 70, 0), 1, Color.BLACK);
        this.titleFontOrange.load();
        this.titleFontBlack = FontFactory.createStrokeFromAsset(this.getFontManager(), fontTextureAtlasJ, this.getAssets(), "Exo-Bold.otf", 55, true, Color.BLACK, 1, Color.WHITE);
        this.titleFontBlack.load();
        this.impactFont = FontFactory.createStrokeFromAsset(this.getFontManager(), fontTextureAtlasW, this.getAssets(), "Impact.ttf", 35, true, Color.WHITE, 2, Color.BLACK);
        this.impactFont.load();
        this.scoreFontBlue = FontFactory.createStrokeFromAsset(this.getFontManager(), fontTextureAtlas, this.getAssets(), "font.otf", 100, true, Color.BLUE, 0, Color.BLUE);
        this.scoreFontBlue.load();
        this.scoreFontRed = FontFactory.createStrokeFromAsset(this.getFontManager(), fontTextureAtlasB, this.getAssets(), "font.otf", 100, true, Color.RED, 0, Color.RED);
        this.scoreFontRed.load();
        this.bigFont = FontFactory.createStrokeFromAsset(this.getFontManager(), fontTextureAtlasZ, this.getAssets(), "font.otf", 50, true, Color.WHITE, 0, Color.BLACK);
        this.bigFont.load();
        this.smallFont = FontFactory.createStrokeFromAsset(this.getFontManager(), fontTextureAtlasT, this.getAssets(), "font.otf", 18, true, Color.WHITE, 0, Color.WHITE);
        this.smallFont.load();
        this.powerCountFont = FontFactory.createStrokeFromAsset(this.getFontManager(), fontTextureAtlasC, this.getAssets(), "font.otf", 30, true, Color.WHITE, 0, Color.BLACK);
        this.powerCountFont.load();
        this.impactBlueFont = FontFactory.createStrokeFromAsset(this.getFontManager(), fontTextureAtlasE, this.getAssets(), "Impact.ttf", 30, true, Color.WHITE, 1, Color.BLUE);
        this.impactBlueFont.load();
        this.impactRedFont = FontFactory.createStrokeFromAsset(this.getFontManager(), fontTextureAtlasD, this.getAssets(), "Impact.ttf", 30, true, Color.WHITE, 1, Color.RED);
        this.impactRedFont.load();
        this.mediumFont = FontFactory.createStrokeFromAsset(this.getFontManager(), fontTextureAtlasX, this.getAssets(), "font.otf", 36, true, Color.WHITE, 0, Color.WHITE);
        this.mediumFont.load();
        this.menuFont = FontFactory.createStrokeFromAsset(this.getFontManager(), fontTextureAtlasY, this.getAssets(), "font.otf", 25, true, Color.WHITE, 0, Color.BLACK);
        this.menuFont.load();
    }

    /**
     * The sprite is placed at 400,240, the centre of the 800x480 camera. It is attached before
     * anything else in onCreateScene, so every later child draws on top of it.
     */
    private void createMenuBackground() {
        // create the bg
        Sprite menuBg = new Sprite(400, 240, menuBackgroundRegion, this.getVertexBufferObjectManager());
        mainScene.attachChild(menuBg);
    }

    /**
     * Hand rows start at x 190 and step by 95 (190, 285, 380, 475, 570), and the middle row starts
     * at 230 and steps by 85 (230, 315, 400, 485, 570). All five positions are built whatever
     * cardSlotCount is, because the middle row always has five and the hand arrays are indexed by
     * slot.
     */
    private void createCardSlots() {
        int slotXLg = 230;
        int slotX = 190;
        for (int i = 0; i < 5; i++) {
            upperSlots[i] = new Rectangle(slotX, 65, 75.0f, 100.0f, this.getVertexBufferObjectManager());
            mainScene.attachChild(upperSlots[i]);
            // The rectangles stay invisible because they only supply positions and collision
            // bounds. The colours set below never show unless a rectangle is made visible.
            upperSlots[i].setVisible(false);
            middleSlots[i] = new Rectangle(slotXLg, 240, 75.0f, 100.0f, this.getVertexBufferObjectManager());
            mainScene.attachChild(middleSlots[i]);
            middleSlots[i].setVisible(false);
            lowerSlots[i] = new Rectangle(slotX, 395.0f, 75.0f, 100.0f, this.getVertexBufferObjectManager());
            mainScene.attachChild(lowerSlots[i]);
            lowerSlots[i].setColor(Color.RED);
            lowerSlots[i].setVisible(false);
            upperSlots[i].setColor(Color.BLUE);
            middleSlots[i].setColor(Color.WHITE);
            slotXLg += 85;
            slotX += 95;
        }
    }

    /**
     * Puts the Play button on the HUD, so its touch area is registered on hudScene.
     * onInvitationReceived and onActivityResult toggle it there.
     */
    private void createInvitePanel() {
        inviteButton = new InviteButton(this, 400.0f, 190.0f, chipRegion, this.getVertexBufferObjectManager());
        inviteButton.setScale(0.35f);
        this.hudScene.attachChild(inviteButton);
        this.hudScene.registerTouchArea(inviteButton);
        // The long first string sizes the Text's vertex buffer, because an AndEngine Text cannot
        // later show more characters than it was built with; setText then swaps in the real label.
        // Every Text in this class follows the same pattern.
        Text inviteText = new Text(135.0f, 105.0f, this.titleFontBlack,
                "Score for me You Have: 0123456789", new TextOptions(HorizontalAlign.RIGHT), this.getVertexBufferObjectManager());
        inviteText.setAnchorCenter(0, 0);
        inviteText.setText("Play");
        inviteText.setScale(1.4f);
        inviteButton.attachChild(inviteText);
    }

    /**
     * Does the same leave call as leaveRoom and needs roomId set in the same way.
     */
    final void leaveRoomOnExit() {
        Games.RealTimeMultiplayer.leave(googleApiClient, this, roomId);
    }

    /**
     * Starts a new round after message type 10. It removes the end-of-round buttons, builds a
     * fresh deck, zeroes scores and counters, detaches the old hand, and deals again.
     * countdownTimer must already exist, which setupRoomParticipants ensures.
     */
    final void resetRound() {
        int i = 0;
        if (newPlayerButton != null) {
            removeSpriteFromScene(newPlayerButton);
        }
        if (quitButton != null) {
            removeSpriteFromScene(quitButton);
        }
        if (playAgainButton != null) {
            removeSpriteFromScene(playAgainButton);
        }
        for (int slot = 0; slot < 5; slot++) {
            cardMoving[slot] = false;
            slotHasCard[slot] = false;
        }
        // Replaces deckOrder before dealHand runs, so dealInitialCard reads the new deck from
        // index 0 and the remaining count restarts at 52.
        deckIndex = 0;
        deckOrder = cardHandScorer.dealDeck(jokersDealtRed, jokersDealtBlack);
        countdownRunning = 5;
        dealCountdown = 5;
        countdownSeconds = 4;
        myScore = 0;
        opponentScore = 0;
        // Skips slots holding 65 and null sprites. detachSprite runs on the update thread, so the
        // old cards actually leave the scene after this method has returned.
        for (; i < cardSlotCount; i++) {
            if (slotCardValues[i] != 65 && myCards[i] != null) {
                detachSprite(myCards[i]);
            }
        }
        // The guard avoids resetting a handler the guest never created, since only the host calls
        // startDealTimer.
        if (isHost == 1) {
            dealTimer.reset();
        }
        // applyGameMode also hides the combo buttons. targetScore and gameMode were already
        // written, either by the type 10 handler or by sendRestartGame.
        applyGameMode();
        scheduleRoundIntro();
        countdownTimer.reset();
        dealHand(true);
    }

    /**
     * Utility function for initialising the RealTimeRoomConfigBuilder.
     */
    private RoomConfig.Builder createRealTimeBuilder() {
        // RoomConfig.builder(this) registers this activity as the RoomUpdateListener, and the two
        // setters add the message and status callbacks, so one object receives every room event.
        return RoomConfig.builder(this)
                .setMessageReceivedListener(this)
                .setRoomStatusUpdateListener(this);
    }

    // lights up the combo buttons whose pattern is on the player's cards
    final void updateComboButtons() {
        // Each block runs only if its button was built, since createComboButtons skips buttons the
        // slot count cannot use. When a combo is present, the old modifiers are cleared, alpha
        // snaps to 1 in 0.01 s, and a looping 0.5 s scale pulse between 1.3 and 1.5 starts. When
        // it is absent, scale is fixed at 1.2 and alpha fades to 0.5. Clearing the modifiers first
        // is what stops a previous pulse.
        if (pairButton != null) {
            // A positive element 2 in the array findPairs returns counts as a pair in the hand.
            // The three-of-a-kind check below reads element 3 of findTriples instead.
            if (cardHandScorer.findPairs(slotCardValues, cardSlotCount)[2] > 0) {
                pairAvailable = 1;
                pairButton.clearEntityModifiers();
                IEntityModifier fadeModifier = new AlphaModifier(0.01f, 0.01f, 1.0f);
                fadeModifier.setAutoUnregisterWhenFinished(true);
                pairButton.registerEntityModifier(fadeModifier);
                pairButton.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.5f, 1.3f, 1.5f)));
            } else {
                pairAvailable = 0;
                pairButton.setScale(1.2f);
                pairButton.clearEntityModifiers();
                IEntityModifier fadeModifier = new AlphaModifier(0.01f, 1.0f, 0.5f);
                fadeModifier.setAutoUnregisterWhenFinished(true);
                pairButton.registerEntityModifier(fadeModifier);
            }
        }
        if (threeButton != null) {
            if (cardHandScorer.findTriples(slotCardValues, cardSlotCount)[3] > 0) {
                threeKindAvailable = 1;
                threeButton.clearEntityModifiers();
                IEntityModifier fadeModifier = new AlphaModifier(0.01f, 0.01f, 1.0f);
                fadeModifier.setAutoUnregisterWhenFinished(true);
                threeButton.registerEntityModifier(fadeModifier);
                threeButton.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.5f, 1.3f, 1.5f)));
            } else {
                threeKindAvailable = 0;
                threeButton.setScale(1.2f);
                threeButton.clearEntityModifiers();
                IEntityModifier fadeModifier = new AlphaModifier(0.01f, 1.0f, 0.5f);
                fadeModifier.setAutoUnregisterWhenFinished(true);
                threeButton.registerEntityModifier(fadeModifier);
            }
        }
        if (straightButton != null) {
            // scoreStraight and scoreFlush return a single score, and any value above 0 lights the
            // button.
            if (cardHandScorer.scoreStraight(slotCardValues, cardSlotCount) > 0) {
                straightAvailable = 1;
                straightButton.clearEntityModifiers();
                IEntityModifier fadeModifier = new AlphaModifier(0.01f, 0.01f, 1.0f);
                fadeModifier.setAutoUnregisterWhenFinished(true);
                straightButton.registerEntityModifier(fadeModifier);
                straightButton.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.5f, 1.3f, 1.5f)));
            } else {
                straightAvailable = 0;
                straightButton.setScale(1.2f);
                straightButton.clearEntityModifiers();
                IEntityModifier fadeModifier = new AlphaModifier(0.01f, 1.0f, 0.5f);
                fadeModifier.setAutoUnregisterWhenFinished(true);
                straightButton.registerEntityModifier(fadeModifier);
            }
        }
        if (flushButton != null) {
            if (cardHandScorer.scoreFlush(slotCardValues, cardSlotCount) > 0) {
                flushAvailable = 1;
                flushButton.clearEntityModifiers();
                IEntityModifier fadeModifier = new AlphaModifier(0.01f, 0.01f, 1.0f);
                fadeModifier.setAutoUnregisterWhenFinished(true);
                flushButton.registerEntityModifier(fadeModifier);
                flushButton.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.5f, 1.3f, 1.5f)));
            } else {
                flushAvailable = 0;
                flushButton.setScale(1.2f);
                flushButton.clearEntityModifiers();
                IEntityModifier fadeModifier = new AlphaModifier(0.01f, 1.0f, 0.5f);
                fadeModifier.setAutoUnregisterWhenFinished(true);
                flushButton.registerEntityModifier(fadeModifier);
            }
        }
    }

    /**
     * Builds the HUD labels, all starting empty, at offsets from the camera centre (400, 240). For
     * example, countdownText sits at y 250, messageBottomText at 290, messageMiddleText at 330 and
     * messageTopText at 370.
     */
    private void createMessageLabels() {
        countdownText = new Text(245, camera.getCenterY() + 10, impactFont, "Score for me awarded: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), this.getVertexBufferObjectManager());
        countdownText.setAnchorCenter(0, 0);
        countdownText.setText("");
        hudScene.attachChild(countdownText);

        awardedTextTop = new Text(10, 25 + camera.getCenterY(), impactFont, "Score for me awarded: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), this.getVertexBufferObjectManager());
        awardedTextTop.setAnchorCenter(0, 0);
        awardedTextTop.setText("");
        this.hudScene.attachChild(awardedTextTop);
        // statusText gets a three-part placeholder because showStatus joins three strings with
        // spaces, and the buffer must hold the longest line it will show.
        statusText = new Text(270, 448, impactFont,
                "Score for me You Have: 0123456789,Score for me You Have: 0123456789,Score for me You Have: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), this.getVertexBufferObjectManager());
        statusText.setAnchorCenter(0, 0);
        statusText.setText("");
        statusText.setScale(0.6f);
        this.hudScene.attachChild(statusText);
        // Hidden until showLeaveDialog turns it on; hideLeaveDialog hides it again.
        pausePanel = new Sprite(camera.getCenterX(), camera.getCenterY() + 55, panelPauseRegion, this.getVertexBufferObjectManager());
        this.hudScene.attachChild(pausePanel);
        pausePanel.setVisible(false);
        messageTopText = new Text(215, 130 + camera.getCenterY(), impactFont, "Score for me this now: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), this.getVertexBufferObjectManager());
        messageTopText.setAnchorCenter(0, 0);
        messageTopText.setText("");
        this.hudScene.attachChild(messageTopText);
        messageMiddleText = new Text(215, 90 + camera.getCenterY(), impactFont, "Score for me awarded: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), this.getVertexBufferObjectManager());
        messageMiddleText.setAnchorCenter(0, 0);
        messageMiddleText.setText("");
        this.hudScene.attachChild(messageMiddleText);

        messageBottomText = new Text(215, 50 + camera.getCenterY(), impactFont, "Score for me awarded: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), this.getVertexBufferObjectManager());
        messageBottomText.setAnchorCenter(0, 0);
        messageBottomText.setText("");
        this.hudScene.attachChild(messageBottomText);
    }

    /**
     * Runs RoundIntroCallback one second later through a DelayModifier on mainScene, so the delay
     * follows the engine clock and pauses with it.
     */
    final void scheduleRoundIntro() {
        DelayModifier refreshTimer = new DelayModifier(1.0f);
        refreshTimer.addModifierListener(new RoundIntroCallback(this));
        this.mainScene.registerEntityModifier(refreshTimer);
    }

    /**
     * Only my own score is tested here. The opponent reaching the target is caught in
     * addOpponentScore when their points arrive.
     */
    private void checkForWin() {
        if (myScore >= targetScore) {
            winGame();
        }
    }

    private void winGame() {
        myDeckSprite.clearEntityModifiers();
        hideInfoPanel();
        // The cash reward is the winning margin plus 100, so 1500 against 900 pays 700. Before a
        // deck-empty win, refillSlot raises myScore to at least opponentScore, so that path pays
        // at least 100.
        int score = myScore - opponentScore + 100;
        // endRound(0) shows the panel, blocks all touches and schedules the game-over menu. The
        // win text and sound follow it.
        endRound(0);
        statusText.setText("");
        showMessage("You Won!", "Kwik Kash: " + score, "");
        if (soundVolume > 0) {
            winSound.play();
        }
        // Cash is credited under playerId, then a second helper raises the multiplayer win count.
        // The count is sent to the Play Games leaderboard only above 10 wins and only while the
        // client is connected.
        GameDataHelper persist = new GameDataHelper(getApplicationContext());
        persist.addCash(score, playerId);
        persist.close();
        GameDataHelper persistGains = new GameDataHelper(getApplicationContext());
        int multiplayerWins = persistGains.incrementMultLevelWins(playerId);
        if (multiplayerWins > 10 && googleApiClient.isConnected()) {
            Games.Leaderboards.submitScore(googleApiClient, "ACHIEVEMENT_ID_PLACEHOLDER", multiplayerWins);
        }
        persistGains.close();
    }

    // temporary promotions override the stored power levels
    private void loadPromotions() {
        // Each active promotion row is matched by substring on promotiontype. The three joker
        // checks are separate ifs, so a joker row still runs through the else-if chain after them.
        // The multiplier branches only raise the value: a stored 3 stays 3 under tempMULTIPLIER2X
        // and becomes 5 under tempMULTIPLIER5X.
        GameDataHelper persist = new GameDataHelper(this);
        Cursor promoData = persist.getActivePromotions();
        if (promoData.moveToFirst()) {
            do {
                String promotionName = promoData.getString(promoData.getColumnIndex("promotiontype"));
                promotionName.contains("tempADS");
                if (promotionName.contains("tempJOKERRED")) {
                    jokersDealtRed = 100;
                }
                if (promotionName.contains("tempJOKERBLACK")) {
                    jokersDealtBlack = 100;
                }
                if (promotionName.contains("tempJOKERBOTH")) {
                    jokersDealtRed = 100;
                    jokersDealtBlack = 100;
                } else if (promotionName.contains("tempINSTANTSHUFFLE")) {
                    instantShuffle = true;
                } else if (promotionName.contains("tempIMMUNITY")) {
                    attackImmunity = true;
                } else if (promotionName.contains("tempALLSLOTSCORE")) {
                    allSlotScore = true;
                } else if (promotionName.contains("tempMULTIPLIER2X")) {
                    if (multiplier < 2) {
                        multiplier = 2;
                    }
                } else if (promotionName.contains("tempMULTIPLIER3X")) {
                    if (multiplier < 3) {
                        multiplier = 3;
                    }
                } else if (promotionName.contains("tempMULTIPLIER4X")) {
                    if (multiplier < 4) {
                        multiplier = 4;
                    }
                } else if (promotionName.contains("tempMULTIPLIER5X")) {
                    if (multiplier < 5) {
                        multiplier = 5;
                    }
                } else if (promotionName.contains("tempMULTIPLIER10X")) {
                    if (multiplier < 10) {
                        multiplier = 10;
                    }
                } else if (promotionName.contains("tempMULTIPLIER20X")) {
                    if (multiplier < 20) {
                        multiplier = 20;
                    }
                } else if (promotionName.contains("tempMULTIPLIER50X")) {
                    if (multiplier < 50) {
                        multiplier = 50;
                    }
                } else if (promotionName.contains("tempATTACKCHANCE")) {
                    attackChance = 10;
                    if (attackPower == 0) {
                        attackPower = 1;
                    }
                } else if (promotionName.contains("tempATTACKPOWER")) {
                    attackPower = 10;
                } else if (promotionName.contains("tempAllPowers")) {
                    if (multiplier < 50) {
                        multiplier = 50;
                    }
                    allSlotScore = true;
                    attackImmunity = true;
                    instantShuffle = true;
                    jokersDealtRed = 100;
                    jokersDealtBlack = 100;
                    attackChance = 10;
                    attackPower = 10;
                }
            } while (promoData.moveToNext());
        }
        // The cursor and helper are closed only after the whole loop, since the cursor reads
        // through the open helper.
        promoData.close();
        persist.close();
    }

    // a successful match may randomly steal points or power stock from the opponent
    private void tryStealFromOpponent() {
        // An attackChance of 0 skips everything and also stops 100 / attackChance from dividing by
        // zero. With 10, nextInt(10) returns 0 one time in ten; with 25, nextInt(4) does so one
        // time in four.
        if (attackChance > 0) {
            Random random = new Random();
            if (random.nextInt(100 / attackChance) == 0) {
                GameDataHelper persist = new GameDataHelper(this);
                // nextInt(8) picks the prize. Values 1, 3, 5 and 7 steal freeze, confuse,
                // point-drop and clear-deck stock, and do nothing if that power is locked. Values
                // 0, 2, 4 and 6 fall through to default and steal points, so points are the prize
                // half the time.
                switch (random.nextInt(8)) {
                    case 1:
                        if (freezeUnlocked) {
                            // The stock taken is attackPower, limited by what the opponent is
                            // thought to hold and by the cap of 50 on my own stock. For example,
                            // power 3 against an opponent holding 2, with 49 of my own, gives 2,
                            // and 49 + 2 = 51 trims it to 1. The stored record rises by the same
                            // amount.
                            int amount = attackPower * 1;
                            if (opponentFreezeStock <= amount) {
                                amount = opponentFreezeStock;
                            }
                            if (freezeStock + amount > 50) {
                                amount -= freezeStock + amount - 50;
                            }
                            persist.addPowerStock("freezecomputer", playerId, Integer.toString(amount));
                            freezeStock += amount;
                            showStockFloater(amount, freezeButton, "+");
                            freezeStockText.setText(Integer.toString(freezeStock));
                            // Message 13 with attack type 1 tells the opponent to lose amount
                            // freeze stock. The gained field is sent as well, but their handler
                            // reads it only for attack type 0.
                            sendAttack(13.0f, amount, attackPower * 10 + amount, 1);
                            if (soundVolume > 0) {
                                powerAbsorbSound.play();
                            }
                        }
                        break;
                    case 3:
                        if (confuseUnlocked) {
                            int amount = attackPower * 1;
                            if (opponentConfuseStock <= amount) {
                                amount = opponentConfuseStock;
                            }
                            if (confuseStock + amount > 50) {
                                amount -= confuseStock + amount - 50;
                            }
                            persist.addPowerStock("confusecomputer", playerId, Integer.toString(amount));
                            confuseStock += amount;
                            confuseStockText.setText(Integer.toString(confuseStock));
                            showStockFloater(amount, confuseButton, "+");
                            sendAttack(13.0f, amount, attackPower * 10 + amount, 2);
                            if (soundVolume > 0) {
                                powerAbsorbSound.play();
                            }
                        }
                        break;
                    case 5:
                        if (pointDropUnlocked) {
                            int amount = attackPower * 1;
                            if (opponentPointDropStock <= amount) {
                                amount = opponentPointDropStock;
                            }
                            if (pointDropStock + amount > 50) {
                                amount -= pointDropStock + amount - 50;
                            }
                            persist.addPowerStock("pointdropcomputer", playerId, Integer.toString(amount));
                            pointDropStock += amount;
                            pointDropStockText.setText(Integer.toString(pointDropStock));
                            showStockFloater(amount, pointDropButton, "+");
                            sendAttack(13.0f, amount, attackPower * 10 + amount, 3);
                            if (soundVolume > 0) {
                                powerAbsorbSound.play();
                            }
                        }
                        break;
                    case 7:
                        if (clearDeckUnlocked) {
                            int amount = attackPower * 1;
                            if (opponentClearDeckStock <= amount) {
                                amount = opponentClearDeckStock;
                            }
                            if (clearDeckStock + amount > 50) {
                                amount -= clearDeckStock + amount - 50;
                            }
                            persist.addPowerStock("cleardeck", playerId, Integer.toString(amount));
                            clearDeckStock += amount;
                            clearDeckStockText.setText(Integer.toString(clearDeckStock));
                            showStockFloater(amount, clearDeckButton, "+");
                            sendAttack(13.0f, amount, attackPower * 10 + amount, 4);
                            if (soundVolume > 0) {
                                powerAbsorbSound.play();
                            }
                        }
                        break;
                    default: {
                        int drained = drainOpponentScore(attackPower * 10);
                        myScore += attackPower * 10 + drained;
                        showScoreFloaters(attackPower * 10 + drained, drained, "+", "-");
                        // Sends stolen as the drained amount and gained as the full bonus,
                        // matching the type 13 handler, which subtracts the first from the
                        // receiver's own score and adds the second to the sender's.
                        sendAttack(13.0f, drained, attackPower * 10 + drained, 0);
                        updateMyScore();
                        if (soundVolume > 0) {
                            powerAbsorbSound.play();
                        }
                        break;
                    }
                }
                persist.close();
            }
        }
    }

    /**
     * Registers a one-second TimerHandler that calls CountdownHandler. Each call adds another
     * handler, so resetRound resets the existing one rather than calling this again.
     */
    void startCountdownTimer() {
        countdownTimer = new TimerHandler(1.0f, new CountdownHandler(this));
        this.mainScene.registerUpdateHandler(countdownTimer);
    }

    /**
     * Does nothing once ads are removed. Otherwise it posts HideBannerTask to the UI thread,
     * because Android views such as adView may only be changed from that thread.
     */
    final void displayAdIfNeeded() {
        if (!adsRemoved) {
            runOnUiThread(new HideBannerTask(this));
        }
    }

    /**
     * Registers each unlocked power's touch area and at once starts its cooldown, which
     * unregisters it until the cooldown ends. Base cooldowns are 20, 10, 15 and 20 seconds divided
     * by powerCooldownLevel using integer division, so level 3 gives 6, 3, 5 and 6 seconds.
     */
    final void enablePowerButtons() {
        if (freezeUnlocked) {
            mainScene.registerTouchArea(freezeButton);
            startPowerCooldown(20 / powerCooldownLevel, 1);
        }
        if (confuseUnlocked) {
            mainScene.registerTouchArea(confuseButton);
            startPowerCooldown(10 / powerCooldownLevel, 2);
        }
        if (pointDropUnlocked) {
            mainScene.registerTouchArea(pointDropButton);
            startPowerCooldown(15 / powerCooldownLevel, 3);
        }
        if (clearDeckUnlocked) {
            mainScene.registerTouchArea(clearDeckButton);
            startPowerCooldown(20 / powerCooldownLevel, 4);
        }
    }

    /**
     * Hides the dim layer and the info panel but leaves any message text in place.
     */
    final void hideInfoPanel() {
        dimOverlay.setVisible(false);
        infoPanel.setVisible(false);
    }

    /**
     * Turns gameMode into the flags passed to compareCards and into the two title lines. Modes 0
     * and 5 set identical rules, and mode 7 is the only one that ends a round when a deck empties.
     * rollTarget produces only 0 to 8, so the default branch is reached only through a received
     * value, and it leaves matchDifferent and matchDifferentColors unchanged.
     */
    final void applyGameMode() {
        switch (this.gameMode) {
            case 0:
                matchByColor = true;
                matchDifferentColors = false;
                matchBySuit = false;
                matchByValue = false;
                matchByRank = false;
                matchDifferent = false;
                endOnDeckEmpty = false;
                matchOddsEvens = false;
                matchModeTitle = "Match By";
                matchModeSubtitle = "Color";
                break;
            case 1:
                matchByColor = false;
                matchDifferentColors = false;
                matchBySuit = false;
                matchByValue = false;
                matchByRank = false;
                matchDifferent = false;
                endOnDeckEmpty = false;
                matchOddsEvens = true;
                matchModeTitle = "Match Odds and Evens";
                matchModeSubtitle = "";
                break;
            case 2:
                matchByColor = false;
                matchDifferentColors = false;
                matchBySuit = true;
                matchByValue = false;
                matchByRank = false;
                matchDifferent = false;
                endOnDeckEmpty = false;
                matchOddsEvens = false;
                matchModeTitle = "Match by Suit";
                matchModeSubtitle = "";
                break;
            case 3:
                matchByColor = false;
                matchDifferentColors = false;
                matchBySuit = false;
                matchByValue = true;
                matchByRank = true;
                matchDifferent = false;
                endOnDeckEmpty = false;
                matchOddsEvens = false;
                matchModeTitle = "Match Card";
                matchModeSubtitle = "Value";
                break;
            case 4:
                matchDifferentColors = false;
                matchByColor = true;
                matchBySuit = true;
                matchByValue = true;
                matchByRank = true;
                matchDifferent = false;
                endOnDeckEmpty = false;
                matchOddsEvens = true;
                matchModeTitle = "All Options";
                matchModeSubtitle = "";
                break;
            case 5:
                matchByColor = true;
                matchDifferentColors = false;
                matchBySuit = false;
                matchByValue = false;
                matchByRank = false;
                matchDifferent = false;
                endOnDeckEmpty = false;
                matchOddsEvens = false;
                matchModeTitle = "Match By";
                matchModeSubtitle = "Color";
                break;
            case 6:
                matchByColor = false;
                matchDifferentColors = false;
                matchBySuit = false;
                matchByValue = false;
                matchByRank = false;
                matchDifferent = true;
                endOnDeckEmpty = false;
                matchOddsEvens = false;
                matchModeTitle = "Match Different";
                matchModeSubtitle = "Card Value";
                break;
            case 7:
                matchByColor = true;
                matchDifferentColors = false;
                matchBySuit = true;
                matchByValue = true;
                matchByRank = true;
                matchDifferent = false;
                endOnDeckEmpty = true;
                matchOddsEvens = true;
                matchModeTitle = "before opponent";
                matchModeSubtitle = "All Options";
                break;
            case 8:
                matchByColor = false;
                matchDifferentColors = true;
                matchBySuit = false;
                matchByValue = false;
                matchByRank = false;
                matchDifferent = false;
                endOnDeckEmpty = false;
                matchOddsEvens = false;
                matchModeTitle = "Match By";
                matchModeSubtitle = "Different Colors";
                break;
            default:
                endOnDeckEmpty = false;
                matchByColor = true;
                matchBySuit = true;
                matchByValue = true;
                matchByRank = true;
                matchOddsEvens = true;
                matchModeTitle = "All Options";
                matchModeSubtitle = "";
                break;
        }
        // Combo buttons are hidden on every mode change, and showComboButtons is what registers
        // them again.
        hideComboButtons();
    }

    // picks a random target score and game mode; mode 7 plays until a deck runs out
    private void rollTarget() {
        // The base target runs from 1300 to 1750 in steps of 50, so nextInt(10) = 3 gives 1450.
        // The larger of the two multipliers scales it: 1450 with multipliers 2 and 1 gives 2900,
        // and with 4 gives 5800, which is cut to 5000.
        Random rand = new Random();
        int baseTarget = rand.nextInt(10) * 50 + 1300;
        int mode = rand.nextInt(9);
        if (mode != 7) {
            if (multiplier >= opponentMultiplier) {
                targetScore = baseTarget * multiplier;
            } else {
                targetScore = baseTarget * opponentMultiplier;
            }
            if (targetScore > 5000) {
                targetScore = 5000;
            }
        } else {
            // Places the target out of reach, because in this mode the round ends only when a deck
            // runs out.
            targetScore = 999999;
        }
        gameMode = mode;
    }

    /**
     * Host only. It rolls the target and mode, then sends "4:target:mode", for example "4:1450:3",
     * reliably to each participant. setupRoomParticipants applies the mode locally right after.
     */
    final void sendStartGame() {
        rollTarget();
        byte[] buf = ("4:" + targetScore + ":" + gameMode).getBytes();
        for (Participant participant : (ArrayList<Participant>) participants) {
            Games.RealTimeMultiplayer.sendReliableMessage(googleApiClient, null, buf, roomId, participant.getParticipantId());
        }
    }

    /**
     * Rolls a new target and mode and sends them as type 10, which makes the receiving device
     * clear its end-of-round buttons and run resetRound.
     */
    final void sendRestartGame() {
        rollTarget();
        byte[] buf = ("10:" + targetScore + ":" + gameMode).getBytes();
        for (Participant participant : (ArrayList<Participant>) participants) {
            Games.RealTimeMultiplayer.sendReliableMessage(googleApiClient, null, buf, roomId, participant.getParticipantId());
        }
    }

    // host deals a card that is not on cooldown into a free middle slot
    final void dealMiddleCard() {
        // Draws card numbers from 1 to 52 until one has zero cooldown, then tries up to four more
        // random picks to find an empty middle slot. If every try lands on an occupied slot,
        // nothing is dealt this tick and no cooldown changes.
        int i = 0;
        Random random = new Random();
        int card;
        for (card = random.nextInt(52) + 1; cardCooldowns[card] != 0; card = random.nextInt(52) + 1) {
        }
        int slot = random.nextInt(5);
        int tries = 0;
        for (; slotHasCard[slot] && tries < 4; slot = random.nextInt(5), tries++) {
        }
        // The card stays on screen for 3 to 6 seconds and fades out over that time in
        // placeMiddleCard.
        int duration = random.nextInt(4) + 3;
        if (!slotHasCard[slot] && cardCooldowns[card] == 0) {
            // Cooldowns tick down only when a card is actually placed, and the placed card then
            // gets 40, so it needs 40 further placements before it can be drawn again.
            for (; i < 55; i++) {
                if (cardCooldowns[i] > 0) {
                    cardCooldowns[i]--;
                }
            }
            cardCooldowns[card] = 40;
            // Passing "host" makes placeMiddleCard broadcast the card as message type 2. The guest
            // places the same card with an empty sender, so it never sends it back.
            placeMiddleCard(slot, card, duration, "host");
        }
    }

    /**
     * Host only, called from setupRoomParticipants. It registers a one-second TimerHandler that
     * calls DealTimerHandler.
     */
    final void startDealTimer() {
        dealTimer = new TimerHandler(1.0f, new DealTimerHandler(this));
        this.mainScene.registerUpdateHandler(dealTimer);
    }

    // the opponent's clear deck power: move cards from my deck to the opponent's
    private void applyOpponentClearDeck() {
        // The number of cards given is opponentPowerStrength * 10 / powersResistanceLevel in
        // integer maths, capped at 10. Strength 2 against resistance 3 gives 20 / 3 = 6, and
        // strength 3 against resistance 1 gives 30, which is capped to 10.
        float limit = 10.0f;
        Sprite clearDeckSprite = new Sprite(40, 50, clearDeckRegion, this.getVertexBufferObjectManager());
        myDeckSprite.attachChild(clearDeckSprite);
        clearDeckSprite.registerEntityModifier(new AlphaModifier(0.7f, 1.0f, 0.2f));
        // The clear-deck icon on my deck fades to 0.2 over 0.7 s, and ClearDeckFlashListener
        // receives it after one second.
        DelayModifier holdTimer = new DelayModifier(1.0f);
        holdTimer.addModifierListener(new ClearDeckFlashListener(this, clearDeckSprite));
        clearDeckSprite.registerEntityModifier(holdTimer);
        float strength = opponentPowerStrength * 10 / powersResistanceLevel;
        if (!(strength > 10.0f)) {
            limit = strength;
        }
        String dealtCardsList = "";
        int cardCount = 0;
        // Takes up to limit cards from the top of my deck into a comma-separated list such as
        // "12,7,30". Reaching card 52 pushes i past the limit, which ends the loop early.
        for (int i = 0; i < limit; i++) {
            if (deckIndex >= 52) {
                i += 10;
            } else {
                if (dealtCardsList != "") {
                    dealtCardsList = dealtCardsList + ",";
                }
                dealtCardsList = dealtCardsList + Integer.toString(deckOrder[deckIndex]);
                deckIndex++;
                cardCount++;
            }
        }
        // Only when cards were taken does a card back slide from my deck to the opponent's deck
        // over 0.4 s. GiveCardsListener runs at 0.5 s, just after the slide ends.
        if (cardCount > 0) {
            final Sprite givenCardBack = new Sprite(655, 85, playerBackRegion, this.getVertexBufferObjectManager());
            mainScene.attachChild(givenCardBack);
            MoveXModifier modifierA = new MoveXModifier(0.4f, givenCardBack.getX(), opponentDeckSprite.getX());
            MoveYModifier modifierB = new MoveYModifier(0.4f, givenCardBack.getY(), opponentDeckSprite.getY());
            givenCardBack.registerEntityModifier(modifierA);
            givenCardBack.registerEntityModifier(modifierB);
            DelayModifier arrivalTimer = new DelayModifier(0.5f);
            arrivalTimer.addModifierListener(new GiveCardsListener(this, givenCardBack, cardCount));
            this.mainScene.registerEntityModifier(arrivalTimer);
        }
        // Message 14 is sent even when cardCount is 0, with an empty list. The receiving handler
        // animates only when the count is positive.
        sendCardAward(14.0f, cardCount, dealtCardsList);
        // After the transfer, my deck counts as empty however many cards were given.
        // shuffleDeckAnimation with instant set to false always takes the timed path, which lasts
        // the same strength-over-resistance number of seconds.
        deckIndex = 52;
        remainingCardsText.setText(Integer.toString(52 - deckIndex));
        shuffleDeckAnimation(opponentPowerStrength * 10 / powersResistanceLevel, false);
    }

    /**
     * Static bridges like this one let helper classes in the package that hold a KwikMultiplayer
     * reach its private methods. Each one just forwards its arguments.
     */
    static int callMoveCardToSlot(KwikMultiplayer multiplayer, Sprite card, int cardSlot, int middleSlot) {
        return multiplayer.moveCardToSlot(card, cardSlot, middleSlot);
    }

    /**
     * Slides my card from its hand slot to a middle slot over 0.4 s. A 0.4 s DelayModifier on the
     * card then calls CardDropListener as the slide ends. The method always returns 5.
     */
    private int moveCardToSlot(Sprite card, int cardSlot, int middleSlot) {
        MoveXModifier modifierA = new MoveXModifier(0.4f, myCards[cardSlot].getX(), middleSlots[middleSlot].getX());
        MoveYModifier modifierB = new MoveYModifier(0.4f, myCards[cardSlot].getY(), middleSlots[middleSlot].getY());
        myCards[cardSlot].registerEntityModifier(modifierA);
        myCards[cardSlot].registerEntityModifier(modifierB);
        DelayModifier holdTimer = new DelayModifier(0.4f);
        holdTimer.setAutoUnregisterWhenFinished(true);
        holdTimer.addModifierListener(new CardDropListener(this, card, cardSlot));
        card.registerEntityModifier(holdTimer);
        return 5;
    }

    /**
     * Every power button is built and attached even when its power is locked, but only unlocked
     * ones are visible; enablePowerButtons registers their touch areas. pointDropLabel is a child
     * of pointDropButton, so it moves and hides with it.
     */
    private void createPowerButtons(float size) {
        freezeButton = new FreezeButton(this, 650, 270, freezeRegion, this.getVertexBufferObjectManager());
        mainScene.attachChild(freezeButton);
        freezeButton.setVisible(freezeUnlocked);
        confuseButton = new ConfuseButton(this, 50, 270, confuseRegion, this.getVertexBufferObjectManager());
        mainScene.attachChild(confuseButton);
        confuseButton.setVisible(confuseUnlocked);
        pointDropButton = new PointDropButton(this, 135, 270, pointDropRegion, this.getVertexBufferObjectManager());
        mainScene.attachChild(pointDropButton);
        pointDropButton.setVisible(pointDropUnlocked);
        pointDropLabel = new Text(10.0f, 1.0f, impactFont, "Score for me You Have: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), this.getVertexBufferObjectManager());
        pointDropLabel.setAnchorCenter(0, 0);
        pointDropLabel.setText("");
        pointDropLabel.setScale(0.6f);
        pointDropButton.attachChild(pointDropLabel);
        clearDeckButton = new ClearDeckButton(this, 740, 270, clearDeckRegion, this.getVertexBufferObjectManager());
        mainScene.attachChild(clearDeckButton);
        clearDeckButton.setVisible(clearDeckUnlocked);
    }

    /**
     * Sends type 1 as "type:relX:relY:slot:card". messageType is a float, so the first token reads
     * like "1.0", and the receiver converts it back with Float.parseFloat. Any exception is caught
     * and logged under the sendUpdateCardMove tag instead of being thrown.
     */
    private void sendCardPosition(float x, float y, int slot, float messageType, int cardValue) {
        try {
            float relativeX = CoordinateScaler.toRelative(x, screenWidth);
            float relativeY = CoordinateScaler.toRelative(y, screenHeight);
            byte[] buf = (messageType + ":" + relativeX + ":" + relativeY + ":" + slot + ":" + cardValue).getBytes();
            for (Participant participant : (ArrayList<Participant>) participants) {
                Games.RealTimeMultiplayer.sendReliableMessage(googleApiClient, null, buf, roomId, participant.getParticipantId());
            }
        } catch (Exception e) {
            Log.d("sendUpdateCardMove", e.getMessage());
        }
    }

    /**
     * Builds the sprite for myCards[slot] at (x, y) with the face for card. It does not attach it
     * or register its touch area; callers do both.
     */
    private void createPlayerCard(float x, float y, int card, int slot) {
        myCards[slot] = new PlayerCardSprite(this, x, y, cardRegions[card], this.getVertexBufferObjectManager(), slot, slot);
    }

    /**
     * Puts a power on cooldown: its touch area is unregistered, it dims to 0.4 alpha in 0.1 s, and
     * PowerCooldownListener runs after duration seconds. Powers are numbered 1 freeze, 2 confuse,
     * 3 point drop and 4 clear deck. Any other number skips the dimming but still schedules the
     * listener.
     */
    private void startPowerCooldown(float duration, int power) {
        IEntityModifier fadeModifier = new AlphaModifier(0.1f, 1.0f, 0.4f);
        fadeModifier.setAutoUnregisterWhenFinished(true);
        switch (power) {
            case 1:
                mainScene.unregisterTouchArea(freezeButton);
                freezeButton.registerEntityModifier(fadeModifier);
                break;
            case 2:
                mainScene.unregisterTouchArea(confuseButton);
                confuseButton.registerEntityModifier(fadeModifier);
                break;
            case 3: {
                mainScene.unregisterTouchArea(pointDropButton);
                pointDropButton.registerEntityModifier(fadeModifier);
                AlphaModifier labelFade = new AlphaModifier(0.01f, 1.0f, 0.4f);
                pointDropLabel.registerEntityModifier(labelFade);
                break;
            }
            case 4:
                mainScene.unregisterTouchArea(clearDeckButton);
                clearDeckButton.registerEntityModifier(fadeModifier);
                break;
            default:
                break;
        }
        DelayModifier cooldownTimer = new DelayModifier(duration);
        cooldownTimer.addModifierListener(new PowerCooldownListener(this, power));
        mainScene.registerEntityModifier(cooldownTimer);
    }

    /**
     * Uses the format "type:first:second". Type 8 carries a middle slot and points. Type 15
     * carries the combo (0 pair, 1 three of a kind, 2 straight, 3 flush) and points, for example
     * "15.0:1:100".
     */
    private void sendPointsUpdate(float messageType, int first, int second) {
        byte[] buf = (messageType + ":" + first + ":" + second).getBytes();
        for (Participant participant : (ArrayList<Participant>) participants) {
            Games.RealTimeMultiplayer.sendReliableMessage(googleApiClient, null, buf, roomId, participant.getParticipantId());
        }
    }

    /**
     * Sends type 13 as "13.0:stolen:gained:attackType", where attackType 0 means points and 1 to 4
     * mean the four power stocks. The receiver parses the last three fields with Integer.parseInt,
     * which works because only the leading type is a float.
     */
    private void sendAttack(float messageType, int stolen, int gained, int attackType) {
        byte[] buf = (messageType + ":" + stolen + ":" + gained + ":" + attackType).getBytes();
        for (Participant participant : (ArrayList<Participant>) participants) {
            Games.RealTimeMultiplayer.sendReliableMessage(googleApiClient, null, buf, roomId, participant.getParticipantId());
        }
    }

    /**
     * Sends type 11 with eleven fields in the order the type 11 handler reads them. immunity and
     * instant go out as numbers, and any non-zero value is read back as true.
     */
    final void sendPlayerStats(float messageType, int immunity, int instant, int freeze, int confuse, int pointDrop,
            int clearDeck, int strength, int cooldown, int resistance, int slots, int playerMultiplier) {
        byte[] buf = (messageType + ":" + immunity + ":" + instant + ":" + freeze + ":" + confuse + ":" + pointDrop
                + ":" + clearDeck + ":" + strength + ":" + cooldown + ":" + resistance + ":" + slots + ":"
                + playerMultiplier).getBytes();
        for (Participant participant : (ArrayList<Participant>) participants) {
            Games.RealTimeMultiplayer.sendReliableMessage(googleApiClient, null, buf, roomId, participant.getParticipantId());
        }
    }

    /**
     * Sends type 14 as "14.0:count:cards", where cards is a comma-separated list that the receiver
     * splits again. The list is empty when count is 0.
     */
    private void sendCardAward(float messageType, int count, String cards) {
        byte[] buf = (messageType + ":" + count + ":" + cards).getBytes();
        for (Participant participant : (ArrayList<Participant>) participants) {
            Games.RealTimeMultiplayer.sendReliableMessage(googleApiClient, null, buf, roomId, participant.getParticipantId());
        }
    }

    /**
     * The shuffle is instant only when the player owns instant shuffle and the caller allows it.
     * In that case a new deck is dealt at once and every hand slot is refilled, replacing the
     * cards held. Otherwise DeckResetTimer runs on the deck sprite for duration seconds.
     */
    protected void shuffleDeckAnimation(float duration, boolean instant) {
        int i = 0;
        if (soundVolume > 0) {
            shuffleSound.play();
        }
        if (instantShuffle && instant) {
            deckOrder = new int[52];
            deckIndex = 0;
            deckOrder = cardHandScorer.dealDeck(jokersDealtRed, jokersDealtBlack);
            // Each refillSlot call also sends the new card and dealt count to the opponent, so
            // their view of my hand is rebuilt slot by slot.
            for (; i < cardSlotCount; i++) {
                refillSlot(i);
            }
            return;
        }
        this.myDeckSprite.registerEntityModifier(new DeckResetTimer(this, duration, 0.01f, 1.0f));
    }

    /**
     * Sends type 5 as "5.0:slot:card" when refillSlot deals a card. The receiver replaces its
     * opponent card in that slot, and send errors are only logged.
     */
    private void sendCardDealt(int slot, float messageType, int card) {
        try {
            byte[] buf = (messageType + ":" + slot + ":" + card).getBytes();
            for (Participant participant : (ArrayList<Participant>) participants) {
                Games.RealTimeMultiplayer.sendReliableMessage(googleApiClient, null, buf, roomId, participant.getParticipantId());
            }
        } catch (Exception e) {
            Log.d("createCardforOpponent", e.getMessage());
        }
    }

    /**
     * Sends type 12 when a card moves to a middle slot. The receiver slides its opponent card in
     * cardSlot to its own middleSlots[middleSlot] position, so only y is scaled before sending.
     */
    private void sendCardPlaced(int middleSlot, float y, int cardSlot, float messageType, int card) {
        try {
            float relativeY = CoordinateScaler.toRelative(y, screenHeight);
            byte[] buf = (messageType + ":" + middleSlot + ":" + relativeY + ":" + cardSlot + ":" + card).getBytes();
            for (Participant participant : (ArrayList<Participant>) participants) {
                Games.RealTimeMultiplayer.sendReliableMessage(googleApiClient, null, buf, roomId, participant.getParticipantId());
            }
        } catch (Exception e) {
            Log.d("sendUpdateCardMove", e.getMessage());
        }
    }

    /**
     * A pair is worth multiplier * 20 * powerMultiplier, so 2 * 20 * 1 = 40. Both cards are
     * removed, the score is shown and sent as type 15 combo 0, and the slots are refilled from the
     * deck. checkForWin runs last, after the points are counted.
     */
    private void awardTwoOfKind(final int a, final int b, final int powerMultiplier) {
        removeCardFromBoard(a);
        removeCardFromBoard(b);
        this.myScore = this.myScore + (this.multiplier * 20 * powerMultiplier);
        updateMyScore();
        showComboScore(this.multiplier * 20 * powerMultiplier, pairButton);
        this.sendPointsUpdate(15.0f, 0, this.multiplier * 20 * powerMultiplier);
        refillSlot(a);
        refillSlot(b);
        checkForWin();
    }

    /**
     * Three of a kind is worth multiplier * 50 * powerMultiplier, so 2 * 50 * 1 = 100. It is sent
     * as type 15 combo 1, which the opponent shows at middle slot 3.
     */
    private void awardThreeOfKind(int a, int b, int c, int powerMultiplier) {
        removeCardFromBoard(a);
        removeCardFromBoard(b);
        removeCardFromBoard(c);
        this.myScore = this.myScore + (this.multiplier * 50 * powerMultiplier);
        updateMyScore();
        refillSlot(a);
        refillSlot(b);
        refillSlot(c);
        showComboScore(this.multiplier * 50 * powerMultiplier, threeButton);
        this.sendPointsUpdate(15.0f, 1, this.multiplier * 50 * powerMultiplier);
        checkForWin();
    }

    // shows a card in a middle slot for a limited time; the host tells the opponent about it
    private void placeMiddleCard(int slot, int card, int duration, String sender) {
        // A call for an occupied slot is dropped, so a later deal cannot cover a card that is
        // still showing. Any old sprite loses its modifiers and is detached. The new card fades
        // from alpha 1 to 0 over duration seconds, and ResetSlotListener runs at the end of that
        // time.
        if (!slotHasCard[slot]) {
            if (this.middleCardSprites[slot] != null) {
                this.middleCardSprites[slot].clearEntityModifiers();
                this.middleCardSprites[slot].detachSelf();
            }
            middleCardValues[slot] = card;
            middleCardDurations[slot] = duration;
            slotHasCard[slot] = true;
            this.middleCardSprites[slot] = new Sprite(middleSlots[slot].getX(), middleSlots[slot].getY(),
                    cardRegions[card], this.getVertexBufferObjectManager());
            this.middleCardSprites[slot].setBlendFunction(770, 771);
            IEntityModifier fadeModifier = new AlphaModifier(duration, 1.0f, 0.0f);
            fadeModifier.setAutoUnregisterWhenFinished(true);
            this.middleCardSprites[slot].registerEntityModifier(fadeModifier);
            mainScene.attachChild(this.middleCardSprites[slot]);
            DelayModifier expireTimer = new DelayModifier(duration);
            expireTimer.addModifierListener(new ResetSlotListener(this, slot));
            this.middleCardSprites[slot].registerEntityModifier(expireTimer);
            // The broadcast uses the format "2:slot:card:duration", for example "2:3:17:5".
            if (sender.contains("host")) {
                byte[] buf = ("2:" + slot + ":" + card + ":" + duration).getBytes();
                for (Participant participant : (ArrayList<Participant>) participants) {
                    Games.RealTimeMultiplayer.sendReliableMessage(googleApiClient, null, buf, roomId, participant.getParticipantId());
                }
            }
        }
    }

    /**
     * Shows two floaters, my change beside my remaining-card count and the opponent's beside
     * theirs, both at 0.4 scale. Each is handed to its listener after one second.
     */
    private void showScoreFloaters(int myPoints, int opponentPoints, String myPrefix, String opponentPrefix) {
        Text myScoreFloater = new Text(0, 0, scoreFontBlue, "Score: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), this.getVertexBufferObjectManager());
        myScoreFloater.setAnchorCenter(0, 0);
        myScoreFloater.setText(myPrefix + myPoints);
        myScoreFloater.setX(remainingCardsText.getX() + 30);
        myScoreFloater.setY(remainingCardsText.getY());
        myScoreFloater.setScale(0.4f);
        this.hudScene.attachChild(myScoreFloater);
        DelayModifier holdTimer = new DelayModifier(1.0f);
        holdTimer.addModifierListener(new MyScoreFloaterListener(this, myScoreFloater));
        myScoreFloater.registerEntityModifier(holdTimer);
        Text opponentScoreFloater = new Text(0, 0, scoreFontRed, "Score: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), this.getVertexBufferObjectManager());
        opponentScoreFloater.setAnchorCenter(0, 0);
        opponentScoreFloater.setText(opponentPrefix + opponentPoints);
        opponentScoreFloater.setX(opponentRemainingText.getX() + 30);
        opponentScoreFloater.setY(opponentRemainingText.getY());
        opponentScoreFloater.setScale(0.4f);
        this.hudScene.attachChild(opponentScoreFloater);
        DelayModifier opponentHoldTimer = new DelayModifier(1.0f);
        opponentHoldTimer.addModifierListener(new OpponentScoreFloaterListener(this, opponentScoreFloater));
        opponentScoreFloater.registerEntityModifier(opponentHoldTimer);
    }

    /**
     * The dropped card is compared with every occupied middle slot, and each positive match is
     * scored, shown and sent as its own type 8 message. With multiplier 3 and matches of 2 and 1
     * at slots 1 and 3, that gives +6 and +3. The card is then detached and its slot refilled.
     */
    private void scoreAllSlots(int cardSlot, Sprite card) {
        for (int i = 0; i < 5; i++) {
            if (slotHasCard[i]) {
                int slotScore = cardHandScorer.compareCards(slotCardValues[cardSlot], middleCardValues[i], matchByColor,
                        matchBySuit, matchByValue, matchByRank, matchDifferent, matchOddsEvens, matchDifferentColors);
                if (slotScore > 0) {
                    myScore += multiplier * slotScore;
                    updateMyScore();
                    showPointsPopup(multiplier * slotScore, i);
                    sendPointsUpdate(8.0f, i, slotScore * multiplier);
                }
            }
        }
        detachSprite(card);
        refillSlot(cardSlot);
        checkForWin();
    }

    /**
     * Shows "+n" or "-n" 30 pixels left of a power button, at 0.4 scale. StockFloaterListener gets
     * it after one second.
     */
    private void showStockFloater(int points, Sprite anchor, String prefix) {
        Text modScoreText = new Text(0, 0, scoreFontBlue, "Score: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), this.getVertexBufferObjectManager());
        modScoreText.setAnchorCenter(0, 0);
        modScoreText.setText(prefix + points);
        modScoreText.setX(anchor.getX() - 30);
        modScoreText.setY(anchor.getY());
        modScoreText.setScale(0.4f);
        this.hudScene.attachChild(modScoreText);
        DelayModifier holdTimer = new DelayModifier(1.0f);
        holdTimer.addModifierListener(new StockFloaterListener(this, modScoreText));
        modScoreText.registerEntityModifier(holdTimer);
    }

    static void callCreatePlayerCard(KwikMultiplayer multiplayer, float x, float y, int card, int slot) {
        multiplayer.createPlayerCard(x, y, card, slot);
    }

    static void callStartPowerCooldown(KwikMultiplayer multiplayer, float duration, int power) {
        multiplayer.startPowerCooldown(duration, power);
    }

    static void callShowOpponentShuffle(KwikMultiplayer multiplayer, float duration, boolean instant) {
        multiplayer.showOpponentShuffle(duration, instant);
    }

    static void callRefillSlot(KwikMultiplayer multiplayer, int slot) {
        multiplayer.refillSlot(slot);
    }

    static void callSendCardDealt(KwikMultiplayer multiplayer, int slot, float messageType, int card) {
        multiplayer.sendCardDealt(slot, messageType, card);
    }

    static void callSendCardPlaced(KwikMultiplayer multiplayer, int middleSlot, float y, int cardSlot, float messageType,
            int card) {
        multiplayer.sendCardPlaced(middleSlot, y, cardSlot, messageType, card);
    }

    static void callSetSlotCard(KwikMultiplayer multiplayer, int slot, int card) {
        multiplayer.setSlotCard(slot, card);
    }

    static void callAwardTwoOfKind(KwikMultiplayer multiplayer, int a, int b, int powerMultiplier) {
        multiplayer.awardTwoOfKind(a, b, powerMultiplier);
    }

    static void callAwardThreeOfKind(KwikMultiplayer multiplayer, int a, int b, int c, int powerMultiplier) {
        multiplayer.awardThreeOfKind(a, b, c, powerMultiplier);
    }

    static void callJoinRoom(KwikMultiplayer multiplayer, String invitationId) {
        multiplayer.joinRoom(invitationId);
    }

    static void callShowMessage(KwikMultiplayer multiplayer, String top, String middle, String bottom) {
        multiplayer.showMessage(top, middle, bottom);
    }

    static void callRemoveSpriteFromScene(KwikMultiplayer multiplayer, Sprite sprite) {
        multiplayer.removeSpriteFromScene(sprite);
    }

    static void callHandleCardDrop(KwikMultiplayer multiplayer, Sprite card, int cardSlot) {
        multiplayer.handleCardDrop(card, cardSlot);
    }

    private void showStatus(String first, String second, String third) {
        statusText.setText(first + " " + second + " " + third);
    }

    /**
     * The removal is queued with runOnUpdateThread, so the scene graph changes between engine
     * updates rather than during one.
     */
    private void removeSpriteFromScene(Sprite sprite) {
        runOnUpdateThread(new RemoveSpriteTask(this, sprite));
    }

    // a card dropped on a matching middle card scores, otherwise it returns to its slot
    private void handleCardDrop(Sprite card, int cardSlot) {
        // unmatched lets the first scoring slot win, so a card overlapping two middle cards scores
        // only once. A collision with a card that does not match leaves the loop checking later
        // slots.
        boolean unmatched = true;
        for (int i = 0; i < 5; i++) {
            if (card.collidesWith(middleSlots[i]) && unmatched && slotHasCard[i]) {
                int slotScore = cardHandScorer.compareCards(slotCardValues[cardSlot], middleCardValues[i], matchByColor,
                        matchBySuit, matchByValue, matchByRank, matchDifferent, matchOddsEvens, matchDifferentColors);
                if (slotScore > 0) {
                    if (soundVolume > 0) {
                        scoringSound.play();
                    }
                    // A steal is attempted on every successful drop, before the drop's own points
                    // are added.
                    tryStealFromOpponent();
                    unmatched = false;
                    if (allSlotScore) {
                        scoreAllSlots(cardSlot, card);
                    } else {
                        // Plain scoring removes the card from touch and from the scene at once,
                        // adds multiplier * slotScore, sends it as type 8 with the slot, and
                        // refills the hand slot.
                        mainScene.unregisterTouchArea(card);
                        mainScene.detachChild(card);
                        myScore += multiplier * slotScore;
                        updateMyScore();
                        sendPointsUpdate(8.0f, i, multiplier * slotScore);
                        refillSlot(cardSlot);
                        showPointsPopup(slotScore * multiplier, i);
                        checkForWin();
                    }
                }
            }
        }
        // A miss snaps the card back to its home slot and sends the lower row's y, because the
        // opponent draws my cards in their lowerSlots.
        if (unmatched) {
            card.setPosition(upperSlots[cardSlot]);
            if (soundVolume > 0) {
                wrongSound.play();
            }
            sendCardPosition(card.getX(), lowerSlots[cardSlot].getY(), cardSlot, 1.0f, slotCardValues[cardSlot]);
        }
    }

    // the opponent's freeze power
    private void applyOpponentFreeze() {
        // Every hand slot loses touch and gets an overlay. A card marked as moving has its
        // modifiers cleared and is put back at its home slot.
        for (int i = 0; i < cardSlotCount; i++) {
            freezeCardTouch(i);
            showFreezeOverlay(i);
            if (cardMoving[i]) {
                cardMoving[i] = false;
                myCards[i].clearEntityModifiers();
                myCards[i].setPosition(upperSlots[i]);
            }
        }
        if (soundVolume > 0) {
            freezeSound.play();
        }
        // frozenCounter only needs to be non-zero. refillSlot, setSlotCard and
        // applyOpponentConfuse test it, so cards that arrive during the freeze are frozen too.
        frozenCounter = 10;
        // The freeze lasts opponentPowerStrength * 10 / powersResistanceLevel seconds in integer
        // maths, so strength 2 against resistance 4 gives 5. UnfreezeListener runs when it ends.
        DelayModifier freezeTimer = new DelayModifier(opponentPowerStrength * 10 / powersResistanceLevel);
        freezeTimer.addModifierListener(new UnfreezeListener(this));
        mainScene.registerEntityModifier(freezeTimer);
    }

    // the opponent's confuse power: my cards show random faces
    private void applyOpponentConfuse() {
        // Only slots holding a real card, not 65, are changed. slotCardValues stays as it was, so
        // matches and combos still use the real cards and only the pictures are wrong.
        confusedCounter = 10;
        if (soundVolume > 0) {
            poofSound.play();
        }
        for (int i = 0; i < cardSlotCount; i++) {
            if (slotCardValues[i] != 65) {
                if (myCards[i] != null) {
                    mainScene.unregisterTouchArea(myCards[i]);
                    myCards[i].detachSelf();
                }
                int randomCard = new Random().nextInt(52) + 1;
                createPlayerCard(upperSlots[i].getX(), upperSlots[i].getY(), randomCard, i);
                if (frozenCounter != 0) {
                    showFreezeOverlay(i);
                } else {
                    mainScene.registerTouchArea(myCards[i]);
                }
                mainScene.attachChild(myCards[i]);
                // showRandomCardFace swaps in a second random face through showMyCard, and the
                // poof sprite is attached to that final sprite. ConfusePoofListener receives it
                // after 0.5 s.
                showRandomCardFace(i);
                Sprite poofSprite = new Sprite(40, 50, poofRegion, this.getVertexBufferObjectManager());
                poofSprite.setScale(0.6f);
                myCards[i].attachChild(poofSprite);
                if (frozenCounter != 0) {
                    showFreezeOverlay(i);
                } else {
                    mainScene.registerTouchArea(myCards[i]);
                }
                DelayModifier poofTimer = new DelayModifier(0.5f);
                poofTimer.addModifierListener(new ConfusePoofListener(this, poofSprite));
                mainScene.registerEntityModifier(poofTimer);
            }
        }
        // Combo buttons are hidden while the faces are random. UnconfuseListener runs after the
        // same strength-over-resistance time the freeze uses.
        hideComboButtons();
        DelayModifier confuseTimer = new DelayModifier(opponentPowerStrength * 10 / powersResistanceLevel);
        confuseTimer.addModifierListener(new UnconfuseListener(this));
        mainScene.registerEntityModifier(confuseTimer);
    }

    /**
     * Shows and enables the combo buttons the hand can use: a pair needs 2 slots, three of a kind
     * needs 3, and straight and flush need 5. These are the same thresholds createComboButtons
     * used to build them.
     */
    final void showComboButtons() {
        if (cardSlotCount > 1) {
            pairButton.setVisible(true);
            mainScene.registerTouchArea(pairButton);
        }
        if (cardSlotCount > 2) {
            threeButton.setVisible(true);
            mainScene.registerTouchArea(threeButton);
        }
        if (cardSlotCount > 4) {
            straightButton.setVisible(true);
            mainScene.registerTouchArea(straightButton);
        }
        if (cardSlotCount > 4) {
            flushButton.setVisible(true);
            mainScene.registerTouchArea(flushButton);
        }
    }

    /**
     * The null checks let this run before createComboButtons has built the buttons, for example
     * from applyGameMode.
     */
    private void hideComboButtons() {
        if (cardSlotCount > 1 && pairButton != null) {
            mainScene.unregisterTouchArea(pairButton);
            pairButton.setVisible(false);
        }
        if (cardSlotCount > 2 && threeButton != null) {
            mainScene.unregisterTouchArea(threeButton);
            threeButton.setVisible(false);
        }
        if (cardSlotCount > 4) {
            if (straightButton != null) {
                straightButton.setVisible(false);
                mainScene.unregisterTouchArea(straightButton);
            }
            if (flushButton != null) {
                flushButton.setVisible(false);
                mainScene.unregisterTouchArea(flushButton);
            }
        }
    }

    /**
     * At 1000 and above, the text shrinks from 0.8 to 0.45 scale and shifts right so four digits
     * fit. A score of 999 stays large, and 1000 switches.
     */
    final void updateOpponentScore() {
        if (opponentScore < 1000) {
            opponentScoreText.setScale(.8f);
            opponentScoreText.setPosition(705, 404);
        } else {
            opponentScoreText.setScale(.45f);
            opponentScoreText.setPosition(732, 412);
        }
        opponentScoreText.setText(Integer.toString(opponentScore));
    }

    /**
     * Uses the same 1000 threshold as the opponent's score, with positions near the top of my
     * side.
     */
    final void updateMyScore() {
        if (myScore < 1000) {
            myScoreText.setScale(.8f);
            myScoreText.setPosition(705, 42);
        } else {
            myScoreText.setPosition(732, 50);
            myScoreText.setScale(.45f);
        }
        myScoreText.setText(Integer.toString(myScore));
    }

    /**
     * Card faces are read from "1.png" to "54.png" into cardRegions[1..54]. The random faces in
     * this class use only 1 to 52. All regions are added before build() packs them into one
     * 1224x1224 atlas, and load() uploads it. A packing error is only logged.
     */
    private void loadCardGraphics() {
        int i = 1;
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/card/");
        cardAtlas = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1224, 1224, TextureOptions.b);
        playerBackRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardAtlas, this, "playerback.png");
        computerBackRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardAtlas, this, "computerback.png");
        for (; i < 55; i++) {
            cardRegions[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardAtlas, this, i + ".png");
        }
        backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardAtlas, this, "backgroundgray.png");
        freezingRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cardAtlas, this, "freezing.png");
        try {
            cardAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
            cardAtlas.load();
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            Debug.e(e);
        }
    }

    /**
     * The menu backdrop gets its own 1024x1024 atlas. Any exception from build or load is logged
     * rather than passed up.
     */
    private void loadMenuBackground() {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/card/");
        menuBackgroundAtlas = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1024, 1024, TextureOptions.b);
        menuBackgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuBackgroundAtlas, this, "menu_background.png");
        try {
            menuBackgroundAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
            menuBackgroundAtlas.load();
        } catch (Exception e) {
            Debug.e(e);
        }
    }

    /**
     * Combo, power and yes/no images share one 1424x1424 atlas, and all regions must be created
     * before build() packs it.
     */
    private void loadPowerGraphics() {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/card/");
        powerAtlas = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1424, 1424, TextureOptions.b);
        pairUpRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(powerAtlas, this, "pairup.png");
        threeKindRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(powerAtlas, this, "threekind.png");
        straightRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(powerAtlas, this, "straight.png");
        flushRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(powerAtlas, this, "flush.png");
        confuseRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(powerAtlas, this, "confusecomputer.png");
        freezeRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(powerAtlas, this, "freezecomp.png");
        clearDeckRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(powerAtlas, this, "cleardeck.png");
        pointDropRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(powerAtlas, this, "pointdrop.png");
        noRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(powerAtlas, this, "no.png");
        yesRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(powerAtlas, this, "yes.png");
        try {
            powerAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
            powerAtlas.load();
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            Debug.e(e);
        }
    }

    /**
     * The points atlas holds the overlays and panels used by the effects and dialogs, including
     * the question-mark, poof, explosion, info and pause images.
     */
    private void loadPointsGraphics() {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/points/");
        pointsAtlas = new BuildableBitmapTextureAtlas(this.getTextureManager(), 2024, 2024, TextureOptions.b);
        norteVioRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, this, "kwik-kards.png");
        explosionRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, this, "explosion.png");
        questionRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, this, "question.png");
        poofRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, this, "poof.png");
        panelInfoRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, this, "panelmenuinfo.png");
        panelPauseRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pointsAtlas, this, "panelpause.png");
        try {
            pointsAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
            pointsAtlas.load();
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            Debug.e(e);
        }
    }

    /**
     * Both invitation buttons are detached through the update thread once an invitation has been
     * answered.
     */
    final void removeInvitationButtons() {
        if (acceptButton != null) {
            detachSprite(acceptButton);
        }
        if (acceptButton != null) {
            detachSprite(denyButton);
        }
    }

    /**
     * Must run after loadPlayerData, since cardSlotCount decides which buttons exist. Straight and
     * flush are both built only for five slots, and the buttons are attached but get no touch
     * areas until showComboButtons.
     */
    private void createComboButtons(float myTextSize) {
        if (cardSlotCount > 1) {
            pairButton = new PairButton(this, 180, 150, pairUpRegion, this.getVertexBufferObjectManager());
            this.mainScene.attachChild(pairButton);
        }
        if (cardSlotCount > 2) {
            threeButton = new ThreeOfAKindButton(this, 440, 150, threeKindRegion, this.getVertexBufferObjectManager());
            this.mainScene.attachChild(threeButton);
        }
        if (cardSlotCount > 4) {
            straightButton = new StraightButton(this, 305, 150, straightRegion, this.getVertexBufferObjectManager());
            this.mainScene.attachChild(straightButton);
            flushButton = new FlushButton(this, 580, 150, flushRegion, this.getVertexBufferObjectManager());
            this.mainScene.attachChild(flushButton);
        }
    }

    /**
     * Type 6 carries my new dealt count after a card is dealt. Type 7 says a slot stayed empty
     * because the deck ran out, and the receiver hides its opponent card in that slot.
     */
    private void sendDealtCount(float messageType, int dealt, int slot) {
        byte[] buf = (messageType + ":" + dealt + ":" + slot).getBytes();
        for (Participant participant : (ArrayList<Participant>) participants) {
            Games.RealTimeMultiplayer.sendReliableMessage(googleApiClient, null, buf, roomId, participant.getParticipantId());
        }
    }

    /**
     * Shows the opponent's shuffle on their deck sprite. It is skipped only when they own instant
     * shuffle and the shuffle was eligible for it, the same test shuffleDeckAnimation makes on
     * their device.
     */
    void showOpponentShuffle(float duration, boolean instant) {
        if (soundVolume > 0) {
            shuffleSound.play();
        }
        if (!opponentInstantShuffle || !instant) {
            this.opponentDeckSprite.registerEntityModifier(new OpponentShuffleFade(this, duration, 0.01f, 1.0f));
        }
    }

    /**
     * Sends type 3 as "3.0:slot:card" for each card of the opening hand. The receiver replaces its
     * opponent card in that slot.
     */
    private void sendInitialCard(int slot, float messageType, int card) {
        byte[] buf = (messageType + ":" + slot + ":" + card).getBytes();
        for (Participant participant : (ArrayList<Participant>) participants) {
            Games.RealTimeMultiplayer.sendReliableMessage(googleApiClient, null, buf, roomId, participant.getParticipantId());
        }
    }

    /**
     * Shows "+points" 35 pixels left of and 80 below the middle slot, fades it to 0.2 over 0.7 s,
     * and hands it to DetachCallback after one second.
     */
    private void showPointsPopup(final int points, int slot) {
        Text modScoreText = new Text(0, 0, scoreFontBlue, "Score: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), this.getVertexBufferObjectManager());
        modScoreText.setAnchorCenter(0.0f, 0.0f);
        modScoreText.setText("+" + points);
        modScoreText.setX(middleSlots[slot].getX() - 35);
        modScoreText.setY(middleSlots[slot].getY() - 80);
        modScoreText.setScale(0.5f);
        this.hudScene.attachChild(modScoreText);
        modScoreText.registerEntityModifier(new AlphaModifier(0.7f, 1.0f, 0.2f));
        DelayModifier holdTimer = new DelayModifier(1.0f);
        holdTimer.addModifierListener(new DetachCallback(this, modScoreText));
        modScoreText.registerEntityModifier(holdTimer);
    }

    /**
     * Shows the combo score just above its button, with the same fade and a one-second hand-off to
     * ComboScoreListener.
     */
    private void showComboScore(int points, Sprite comboButton) {
        Text modScoreText = new Text(0, 0, scoreFontBlue, "Score: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), this.getVertexBufferObjectManager());
        modScoreText.setAnchorCenter(0.0f, 0.0f);
        modScoreText.setText("+" + points);
        modScoreText.setX(comboButton.getX() - 35);
        modScoreText.setY(comboButton.getY() + 30);
        modScoreText.setScale(0.5f);
        this.hudScene.attachChild(modScoreText);
        modScoreText.registerEntityModifier(new AlphaModifier(0.7f, 1.0f, 0.2f));
        DelayModifier holdTimer = new DelayModifier(1.0f);
        holdTimer.addModifierListener(new ComboScoreListener(this, modScoreText));
        modScoreText.registerEntityModifier(holdTimer);
    }

    static void callShowStatus(KwikMultiplayer multiplayer, String first, String second, String third) {
        multiplayer.showStatus(first, second, third);
    }

    /**
     * Writes all three message lines at once, so an empty string clears that line.
     */
    private void showMessage(String top, String middle, String bottom) {
        messageTopText.setText(top);
        messageMiddleText.setText(middle);
        messageBottomText.setText(bottom);
    }

    /**
     * The detach is queued on the update thread, like removeSpriteFromScene, but through
     * HideAndRemoveSpriteTask.
     */
    private void detachSprite(Sprite sprite) {
        runOnUpdateThread(new HideAndRemoveSpriteTask(this, sprite));
    }

    /**
     * Reads the player row and power rows for playerId. Stocks and unlock flags are reset first,
     * so a power missing from the table stays locked at 0. Sounds must already be loaded and
     * hudScene must exist, because both are used below.
     */
    private void loadPlayerData(float size) {
        freezeStock = 0;
        confuseStock = 0;
        pointDropStock = 0;
        clearDeckStock = 0;
        GameDataHelper persist = new GameDataHelper(getApplicationContext());
        Cursor playerData = persist.loadPlayerInfo(playerId);
        Cursor powerData = persist.getPowers(playerId);
        persist.close();
        cardSlotCount = playerData.getInt(playerData.getColumnIndex("cardslots"));
        freezeUnlocked = false;
        confuseUnlocked = false;
        pointDropUnlocked = false;
        clearDeckUnlocked = false;
        freezeStock = 0;
        confuseStock = 0;
        pointDropStock = 0;
        clearDeckStock = 0;
        if (powerData.moveToFirst()) {
            do {
                String powerName = powerData.getString(powerData.getColumnIndex("powername"));
                if (powerName.contains("freezecomputer")) {
                    freezeStock = powerData.getInt(powerData.getColumnIndex("powerstock"));
                    // Boolean.valueOf is true only for the text "true", in any case, so any other
                    // stored value leaves the power locked.
                    freezeUnlocked = Boolean.valueOf(powerData.getString(powerData.getColumnIndex("powerunlocked")));
                }
                if (powerName.contains("confusecomputer")) {
                    confuseStock = powerData.getInt(powerData.getColumnIndex("powerstock"));
                    confuseUnlocked = Boolean.valueOf(powerData.getString(powerData.getColumnIndex("powerunlocked")));
                }
                if (powerName.contains("pointdropcomputer")) {
                    pointDropStock = powerData.getInt(powerData.getColumnIndex("powerstock"));
                    pointDropUnlocked = Boolean.valueOf(powerData.getString(powerData.getColumnIndex("powerunlocked")));
                }
                if (powerName.contains("cleardeck")) {
                    clearDeckStock = powerData.getInt(powerData.getColumnIndex("powerstock"));
                    clearDeckUnlocked = Boolean.valueOf(powerData.getString(powerData.getColumnIndex("powerunlocked")));
                }
            } while (powerData.moveToNext());
        }
        powerData.close();
        multiplier = playerData.getInt(playerData.getColumnIndex("multiplier"));
        // The stored sound setting is divided by 10, so a stored "7" becomes 0.7, and that volume
        // is applied to all fifteen sounds.
        soundVolume = Float.parseFloat(playerData.getString(playerData.getColumnIndex("soundeffects")));
        soundVolume /= 10.0f;
        cardDropSound.setVolume(soundVolume);
        pointDropSound.setVolume(soundVolume);
        powerAbsorbSound.setVolume(soundVolume);
        absorbedSound.setVolume(soundVolume);
        shuffleSound.setVolume(soundVolume);
        comboSound.setVolume(soundVolume);
        winSound.setVolume(soundVolume);
        loseSound.setVolume(soundVolume);
        freezeSound.setVolume(soundVolume);
        unfreezeSound.setVolume(soundVolume);
        cardPlaceSound.setVolume(soundVolume);
        poofSound.setVolume(soundVolume);
        scoringSound.setVolume(soundVolume);
        bonusSound.setVolume(soundVolume);
        wrongSound.setVolume(soundVolume);
        allSlotScore = Boolean.valueOf(playerData.getString(playerData.getColumnIndex("allslotscore")));
        instantShuffle = Boolean.valueOf(playerData.getString(playerData.getColumnIndex("instantshuffle")));
        jokersDealtRed = playerData.getInt(playerData.getColumnIndex("jokersdealtred"));
        jokersDealtBlack = playerData.getInt(playerData.getColumnIndex("jokersdealtblack"));
        attackImmunity = Boolean.valueOf(playerData.getString(playerData.getColumnIndex("attackimmunity")));
        powerStrengthLevel = playerData.getInt(playerData.getColumnIndex("powerstrengthlevel"));
        powerCooldownLevel = playerData.getInt(playerData.getColumnIndex("powercooldownlevel"));
        powersResistanceLevel = playerData.getInt(playerData.getColumnIndex("powersresistancelevel"));
        powersResistanceLevel = playerData.getInt(playerData.getColumnIndex("powersresistancelevel"));
        attackPower = playerData.getInt(playerData.getColumnIndex("attackpower"));
        attackChance = playerData.getInt(playerData.getColumnIndex("attackchance"));
        adsRemoved = Boolean.valueOf(playerData.getString(playerData.getColumnIndex("adremove")));
        // Stock counters sit beside their power buttons on the HUD, with the same visibility as
        // their power's unlock flag.
        freezeStockText = new Text(680, 255, powerCountFont, "99 Minutes 99 Seconds",
                new TextOptions(HorizontalAlign.RIGHT), this.getVertexBufferObjectManager());
        freezeStockText.setAnchorCenter(0, 0);
        freezeStockText.setText(Integer.toString(freezeStock));
        hudScene.attachChild(freezeStockText);
        confuseStockText = new Text(90, 255, powerCountFont, "99 Minutes 99 Seconds",
                new TextOptions(HorizontalAlign.RIGHT), this.getVertexBufferObjectManager());
        confuseStockText.setAnchorCenter(0, 0);
        confuseStockText.setText(Integer.toString(confuseStock));
        hudScene.attachChild(confuseStockText);
        pointDropStockText = new Text(160, 255, powerCountFont, "99 Minutes 99 Seconds",
                new TextOptions(HorizontalAlign.RIGHT), this.getVertexBufferObjectManager());
        pointDropStockText.setAnchorCenter(0, 0);
        pointDropStockText.setText(Integer.toString(pointDropStock));
        hudScene.attachChild(pointDropStockText);
        clearDeckStockText = new Text(775, 255, powerCountFont, "99 Minutes 99 Seconds",
                new TextOptions(HorizontalAlign.RIGHT), this.getVertexBufferObjectManager());
        clearDeckStockText.setAnchorCenter(0, 0);
        clearDeckStockText.setText(Integer.toString(clearDeckStock));
        hudScene.attachChild(clearDeckStockText);
        freezeStockText.setVisible(freezeUnlocked);
        confuseStockText.setVisible(confuseUnlocked);
        pointDropStockText.setVisible(pointDropUnlocked);
        clearDeckStockText.setVisible(clearDeckUnlocked);
        // Promotions are applied last, so they override the stored values read above.
        loadPromotions();
    }

    /**
     * Sends type 9 as "9.0:power:value". The receiver applies the effect and lowers its copy of my
     * stock by one; value is read only for point drop, where it is the number of points to take.
     */
    final void sendPowerUsed(float messageType, int power, int value) {
        byte[] buf = (messageType + ":" + power + ":" + value).getBytes();
        for (Participant participant : (ArrayList<Participant>) participants) {
            Games.RealTimeMultiplayer.sendReliableMessage(googleApiClient, null, buf, roomId, participant.getParticipantId());
        }
    }

    /**
     * Both disableCardTouch and freezeCardTouch only unregister the card's touch area. The sprite
     * stays visible where it is.
     */
    private void disableCardTouch(int slot) {
        mainScene.unregisterTouchArea(myCards[slot]);
    }

    /**
     * Any old sprite in the slot is detached first. The new card is built at the upper row, made
     * touchable and attached, so each slot keeps one live sprite.
     */
    private void showMyCard(int slot, int card) {
        float x = upperSlots[slot].getX();
        float y = upperSlots[slot].getY();
        if (myCards[slot] != null) {
            removeCardFromBoard(slot);
        }
        createPlayerCard(x, y, card, slot);
        mainScene.registerTouchArea(myCards[slot]);
        mainScene.attachChild(myCards[slot]);
    }

    static void callShowOpponentFreezeOverlay(KwikMultiplayer multiplayer, int slot) {
        multiplayer.showOpponentFreezeOverlay(slot);
    }

    /**
     * Ends a round on this device: the banner is shown unless ads were removed, the info panel and
     * dim layer appear, and every card, combo and power touch area is unregistered. After two
     * seconds, GameOverMenuCallback gets the reason, which is 0 for a win or loss here and 1 when
     * the peer left.
     */
    protected void endRound(final int reason) {
        if (!adsRemoved) {
            this.runOnUiThread(new AdViewShowTask(this));
        }
        infoPanel.setVisible(true);
        dimOverlay.setVisible(true);
        for (int i = 0; i < cardSlotCount; i++) {
            if (slotCardValues[i] != 65) {
                disableCardTouch(i);
            }
        }
        if (cardSlotCount > 1) {
            mainScene.unregisterTouchArea(pairButton);
        }
        if (cardSlotCount > 2) {
            mainScene.unregisterTouchArea(threeButton);
        }
        if (cardSlotCount > 4) {
            mainScene.unregisterTouchArea(straightButton);
            mainScene.unregisterTouchArea(flushButton);
        }
        if (freezeUnlocked) {
            mainScene.unregisterTouchArea(freezeButton);
        }
        if (confuseUnlocked) {
            mainScene.unregisterTouchArea(confuseButton);
        }
        if (pointDropUnlocked) {
            mainScene.unregisterTouchArea(pointDropButton);
        }
        if (clearDeckUnlocked) {
            mainScene.unregisterTouchArea(clearDeckButton);
        }
        // Parks the countdowns at -1. resetRound puts them back to 5.
        countdownRunning = -1;
        dealCountdown = -1;
        DelayModifier scoreTimer = new DelayModifier(2f);
        scoreTimer.addModifierListener(new GameOverMenuCallback(this, reason));
        scoreTimer.setAutoUnregisterWhenFinished(true);
        this.mainScene.registerEntityModifier(scoreTimer);
    }

    // maps the opponent's combo type to the middle slot the points are shown at
    private void applyOpponentPoints(int points, int comboType) {
        // Message 15 names a combo type, and each type is shown at a fixed middle slot: pair at 0,
        // three of a kind at 3, straight at 2 and flush at 4. Any other type is ignored.
        switch (comboType) {
            case 0:
                addOpponentScore(points, 0);
                break;
            case 1:
                addOpponentScore(points, 3);
                break;
            case 2:
                addOpponentScore(points, 2);
                break;
            case 3:
                addOpponentScore(points, 4);
                break;
            default:
                break;
        }
    }

    /**
     * Writes 65 first, so the slot stays marked empty when the deck is out. While cards remain,
     * the next one is dealt and sent as type 5, then the new count goes out as type 6.
     */
    private void refillSlot(int slot) {
        slotCardValues[slot] = 65;
        if (deckIndex <= 51) {
            slotCardValues[slot] = deckOrder[deckIndex];
            // During confuse, a random face is shown and sent, but slotCardValues keeps the real
            // card from the deck.
            if (confusedCounter > 0) {
                int randomCard = new Random().nextInt(52) + 1;
                showMyCard(slot, randomCard);
                sendCardDealt(slot, 5.0f, randomCard);
            } else {
                showMyCard(slot, slotCardValues[slot]);
                sendCardDealt(slot, 5.0f, deckOrder[deckIndex]);
            }
            deckIndex++;
            remainingCardsText.setText(Integer.toString(52 - deckIndex));
            updateComboButtons();
            if (frozenCounter != 0) {
                showFreezeOverlay(slot);
            }
            sendDealtCount(6.0f, deckIndex, slot);
            // After the 52nd card, mode 7 ends the round as a win, with myScore raised to at least
            // opponentScore. Any other mode starts a shuffle that may be instant.
            if (deckIndex > 51) {
                if (endOnDeckEmpty) {
                    if (myScore < opponentScore) {
                        myScore = opponentScore;
                    }
                    winGame();
                } else {
                    shuffleDeckAnimation(10.0f, true);
                }
            }
        } else {
            // With the deck empty, the slot keeps 65, the combo buttons are rechecked, and type 7
            // tells the opponent to hide their copy of the slot.
            updateComboButtons();
            sendDealtCount(7.0f, deckIndex, slot);
            remainingCardsText.setText("0");
        }
    }

    /**
     * Sets a slot to a card chosen elsewhere, applying the same confuse and freeze rules as
     * refillSlot, but without dealing from the deck or sending anything.
     */
    private void setSlotCard(int slot, int card) {
        slotCardValues[slot] = card;
        if (confusedCounter > 0) {
            showMyCard(slot, new Random().nextInt(52) + 1);
        } else {
            showMyCard(slot, card);
        }
        if (frozenCounter > 0) {
            showFreezeOverlay(slot);
        }
    }

    /**
     * Accept and Deny are placed on mainScene, while the Play button lives on the HUD. Each
     * carries the invitation id, so its touch handler can join or decline that invitation.
     */
    private void showInvitationButtons(String invitationId) {
        acceptButton = new AcceptInvitationButton(this, 300.0f, 190.0f, chipRegion, this.getVertexBufferObjectManager(), invitationId);
        acceptButton.setScale(0.35f);
        this.mainScene.attachChild(acceptButton);
        this.mainScene.registerTouchArea(acceptButton);
        Text acceptText = new Text(110.0f, 115.0f, this.titleFontBlack,
                "Score for me You Won!: 0123456789", new TextOptions(HorizontalAlign.RIGHT), this.getVertexBufferObjectManager());
        acceptText.setAnchorCenter(0, 0);
        acceptText.setText("Accept");
        acceptText.setScale(1.1f);
        acceptButton.attachChild(acceptText);

        denyButton = new DeclineInvitationButton(this, 500.0f, 190.0f, blueChipRegion, this.getVertexBufferObjectManager(), invitationId);
        denyButton.setScale(0.35f);
        this.mainScene.attachChild(denyButton);
        this.mainScene.registerTouchArea(denyButton);
        Text denyText = new Text(135.0f, 105.0f, this.titleFontBlue,
                "Score for me You Have: 0123456789", new TextOptions(HorizontalAlign.RIGHT), this.getVertexBufferObjectManager());
        denyText.setAnchorCenter(0, 0);
        denyText.setText("Deny");
        denyText.setScale(1.4f);
        denyButton.attachChild(denyText);
    }

    /**
     * Nothing happens if the opponent has no card in that slot. Otherwise any old overlay is
     * replaced and the new one is set to 0.7 alpha.
     */
    private void showOpponentFreezeOverlay(final int slotNumber) {
        if (this.opponentCards[slotNumber] != null) {
            if (this.opponentFreezeOverlays[slotNumber] != null) {
                this.opponentFreezeOverlays[slotNumber].detachSelf();
            }
            this.opponentFreezeOverlays[slotNumber] = new Sprite(35, 48, freezingRegion, this.getVertexBufferObjectManager());
            this.opponentCards[slotNumber].attachChild(opponentFreezeOverlays[slotNumber]);
            this.opponentFreezeOverlays[slotNumber].setBlendFunction(770, 771);
            IEntityModifier fadeModifier = new AlphaModifier(0.01f, 1.0f, 0.7f);
            fadeModifier.setAutoUnregisterWhenFinished(true);
            this.opponentFreezeOverlays[slotNumber].registerEntityModifier(fadeModifier);
        }
    }

    /**
     * Shows "+points" in red at the middle slot, adds the points and refreshes the display.
     * Reaching targetScore ends the round on this device as a loss.
     */
    private void addOpponentScore(int points, int slot) {
        Text modScoreText = new Text(0, 0, scoreFontRed, "Score: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), this.getVertexBufferObjectManager());
        modScoreText.setAnchorCenter(0.0f, 0.0f);
        modScoreText.setText("+" + points);
        modScoreText.setX(middleSlots[slot].getX() - 35);
        modScoreText.setY(middleSlots[slot].getY());
        modScoreText.setScale(0.5f);
        this.hudScene.attachChild(modScoreText);
        modScoreText.registerEntityModifier(new AlphaModifier(0.7f, 1.0f, 0.2f));
        DelayModifier holdTimer = new DelayModifier(1.0f);
        holdTimer.addModifierListener(new OpponentPointsListener(this, modScoreText));
        modScoreText.registerEntityModifier(holdTimer);
        opponentScore += points;
        updateOpponentScore();
        if (opponentScore >= targetScore) {
            endRound(0);
            statusText.setText("");
            messageMiddleText.setText("You Lost!");
            if (soundVolume > 0) {
                loseSound.play();
            }
        }
    }

    /**
     * Joins by invitation id. RoomConfig.builder(this) makes this the RoomUpdateListener, and the
     * same message and status listeners are set as when creating a room.
     */
    private void joinRoom(String invitationId) {
        RoomConfig.Builder builder = RoomConfig.builder(this);
        builder.setInvitationIdToAccept(invitationId).setMessageReceivedListener(this)
                .setRoomStatusUpdateListener(this);
        Games.RealTimeMultiplayer.join(googleApiClient, builder.build());
    }

    /**
     * Shows an explosion and an empty text near the opponent's score, fades both over two seconds,
     * and passes them to DetachPairCallback.
     */
    final void showOpponentPointDropEffect(final int points) {
        Sprite explosionSprite = new Sprite(770, 440, explosionRegion, this.getVertexBufferObjectManager());
        explosionSprite.setScale(0.8f);
        this.hudScene.attachChild(explosionSprite);
        Text effectText = new Text(745, 410, menuFont, "Score: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), this.getVertexBufferObjectManager());
        effectText.setAnchorCenter(0.0f, 0.0f);
        effectText.setText("");
        this.hudScene.attachChild(effectText);
        explosionSprite.setBlendFunction(770, 771);
        IEntityModifier fadeModifierA = new AlphaModifier(2.0f, 1.0f, 0.01f);
        fadeModifierA.setAutoUnregisterWhenFinished(true);
        explosionSprite.registerEntityModifier(fadeModifierA);
        effectText.setBlendFunction(770, 771);
        IEntityModifier fadeModifierB = new AlphaModifier(2.0f, 1.0f, 0.01f);
        fadeModifierB.setAutoUnregisterWhenFinished(true);
        effectText.registerEntityModifier(fadeModifierB);
        DelayModifier holdTimer = new DelayModifier(2.0f);
        holdTimer.addModifierListener(new DetachPairCallback(this, effectText, explosionSprite));
        effectText.registerEntityModifier(holdTimer);
    }

    /**
     * Builds the opponent card at the lower row. With both overlay flags true, as initDeckState
     * sets them, no question mark or freeze overlay is added, so the card that was sent is what
     * shows.
     */
    void showOpponentCard(final int slot, final int card) {
        float x = lowerSlots[slot].getX();
        float y = lowerSlots[slot].getY();
        opponentCards[slot] = new Sprite(x, y, cardRegions[card], this.getVertexBufferObjectManager());
        this.mainScene.attachChild(opponentCards[slot]);
        if (!opponentOverlaysDisabled) {
            if (opponentQuestionOverlays[slot] != null) {
                opponentQuestionOverlays[slot].detachSelf();
            }
            opponentQuestionOverlays[slot] = new Sprite(35, 50, questionRegion, this.getVertexBufferObjectManager());
            opponentCards[slot].attachChild(opponentQuestionOverlays[slot]);
            if (!opponentFreezeOverlayDisabled) {
                showOpponentFreezeOverlay(slot);
            }
        }
    }

    /**
     * Clears all five slots, so it assumes a five-slot hand, which is the only case where the
     * flush button exists. It is worth multiplier * 100 * powerMultiplier, so 200 at 2x, and is
     * sent as combo 3.
     */
    final void awardFlush(int powerMultiplier) {
        int i = 0;
        for (int slot = 0; slot < 5; slot++) {
            removeCardFromBoard(slot);
        }
        myScore += multiplier * 100 * powerMultiplier;
        updateMyScore();
        for (; i < 5; i++) {
            refillSlot(i);
        }
        showComboScore(multiplier * 100 * powerMultiplier, flushButton);
        sendPointsUpdate(15.0f, 3, multiplier * 100 * powerMultiplier);
        checkForWin();
    }

    /**
     * Works like awardFlush but is sent as combo 2, which the opponent shows at middle slot 2.
     */
    final void awardStraight(int powerMultiplier) {
        int i = 0;
        for (int slot = 0; slot < 5; slot++) {
            removeCardFromBoard(slot);
        }
        myScore += multiplier * 100 * powerMultiplier;
        updateMyScore();
        for (; i < 5; i++) {
            refillSlot(i);
        }
        showComboScore(multiplier * 100 * powerMultiplier, straightButton);
        sendPointsUpdate(15.0f, 2, multiplier * 100 * powerMultiplier);
        checkForWin();
    }

    /**
     * Detaches the card's sprite through the update thread but leaves slotCardValues unchanged;
     * the refill that follows overwrites it.
     */
    private void removeCardFromBoard(final int removeSlot) {
        detachSprite(myCards[removeSlot]);
    }

    /**
     * Caps the drain at the opponent's current score, so their score never goes negative. Asking
     * for 20 from 15 takes 15, leaves 0, and returns 15.
     */
    private int drainOpponentScore(int amount) {
        if (amount >= opponentScore) {
            amount = opponentScore;
        }
        opponentScore -= amount;
        updateOpponentScore();
        return amount;
    }

    /**
     * Deals from deckOrder[deckIndex] without a range check, so it relies on being called right
     * after a fresh deal, with deckIndex at 0 and at most five slots.
     */
    private void dealInitialCard(int slot) {
        slotCardValues[slot] = deckOrder[deckIndex];
        showMyCard(slot, slotCardValues[slot]);
        sendInitialCard(slot, 3.0f, deckOrder[deckIndex]);
        deckIndex++;
        remainingCardsText.setText(Integer.toString(52 - deckIndex));
        sendDealtCount(6.0f, deckIndex, slot);
    }

    /**
     * Subtracts the amount with no floor, so the score can go below zero, then shows the effect
     * near my score.
     */
    private void applyOpponentPointDrop(int amount) {
        if (soundVolume > 0) {
            pointDropSound.play();
        }
        myScore -= amount;
        updateMyScore();
        showMyPointDropEffect(amount);
    }

    /**
     * Shows the explosion at my score for one second, half as long as the opponent's version, then
     * passes both sprites to MyPointDropEffectListener.
     */
    void showMyPointDropEffect(final int points) {
        Sprite explosionSprite = new Sprite(770, 70, explosionRegion, this.getVertexBufferObjectManager());
        explosionSprite.setScale(0.8f);
        this.hudScene.attachChild(explosionSprite);
        Text effectText = new Text(745, 50, menuFont, "Score: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), this.getVertexBufferObjectManager());
        effectText.setAnchorCenter(0.0f, 0.0f);
        effectText.setText("");
        this.hudScene.attachChild(effectText);
        explosionSprite.setBlendFunction(770, 771);
        IEntityModifier fadeModifierA = new AlphaModifier(1.0f, 1.0f, 0.01f);
        fadeModifierA.setAutoUnregisterWhenFinished(true);
        explosionSprite.registerEntityModifier(fadeModifierA);
        effectText.setBlendFunction(770, 771);
        IEntityModifier fadeModifierB = new AlphaModifier(1.0f, 1.0f, 0.01f);
        fadeModifierB.setAutoUnregisterWhenFinished(true);
        effectText.registerEntityModifier(fadeModifierB);
        DelayModifier holdTimer = new DelayModifier(1.0f);
        holdTimer.addModifierListener(new MyPointDropEffectListener(this, effectText, explosionSprite));
        effectText.registerEntityModifier(holdTimer);
    }

    /**
     * Slots holding 65 get no overlay. Any old overlay is detached before a new one is attached at
     * 0.7 alpha, so overlays never stack.
     */
    final void showFreezeOverlay(int slot) {
        if (slotCardValues[slot] != 65) {
            if (freezeOverlays[slot] != null) {
                freezeOverlays[slot].detachSelf();
            }
            freezeOverlays[slot] = new Sprite(35, 48, freezingRegion, this.getVertexBufferObjectManager());
            myCards[slot].attachChild(freezeOverlays[slot]);
            freezeOverlays[slot].setBlendFunction(770, 771);
            IEntityModifier fadeModifier = new AlphaModifier(0.01f, 1.0f, 0.7f);
            fadeModifier.setAutoUnregisterWhenFinished(true);
            freezeOverlays[slot].registerEntityModifier(fadeModifier);
        }
    }

    private void freezeCardTouch(int slot) {
        mainScene.unregisterTouchArea(myCards[slot]);
    }

    /**
     * Only hides the sprite. A later type 3 or 5 message replaces it with a new one.
     */
    private void hideOpponentCard(int slot) {
        opponentCards[slot].setVisible(false);
    }

    /**
     * Dims the card to 0.4 and disables its touch area. CardRestoreListener gets the slot after
     * 1.3 s.
     */
    final void fadeOutCard(int slot) {
        IEntityModifier fadeModifier = new AlphaModifier(0.01f, 1.0f, 0.4f);
        fadeModifier.setAutoUnregisterWhenFinished(true);
        myCards[slot].registerEntityModifier(fadeModifier);
        mainScene.unregisterTouchArea(myCards[slot]);
        DelayModifier holdTimer = new DelayModifier(1.3f);
        holdTimer.addModifierListener(new CardRestoreListener(this, slot));
        myCards[slot].registerEntityModifier(holdTimer);
    }

    // returns the middle slot where the card scores most, or 5 if none
    final int findBestMiddleSlot(int cardSlot) {
        // When scores tie, the earlier slot wins because only a strictly higher score replaces the
        // best. Scores of 0, 2, 3, 3 and 0 return slot 2.
        int bestSlot = 5;
        int bestScore = 0;
        for (int i = 0; i < 5; i++) {
            if (slotHasCard[i]) {
                int slotScore = cardHandScorer.compareCards(slotCardValues[cardSlot], middleCardValues[i], matchByColor,
                        matchBySuit, matchByValue, matchByRank, matchDifferent, matchOddsEvens, matchDifferentColors);
                if (slotScore > 0) {
                    if (bestScore == 0) {
                        bestScore = slotScore;
                        bestSlot = i;
                    } else if (slotScore > bestScore) {
                        bestScore = slotScore;
                        bestSlot = i;
                    }
                }
            }
        }
        return bestSlot;
    }

    /**
     * RetryCallback runs one second later on the engine clock. The counting and the limit are kept
     * in adRetryCount by the caller.
     */
    final void showAdRetry() {
        DelayModifier retryTimer = new DelayModifier(1.0f);
        retryTimer.addModifierListener(new RetryCallback(this));
        this.mainScene.registerEntityModifier(retryTimer);
    }

    /**
     * Resets per-game deck state and sizes the arrays for five slots. It deals an initial deck
     * with the joker counts as they stand at this point, before loadPlayerData runs.
     */
    private void initDeckState() {
        cardCooldowns = new int[55];
        for (int i = 0; i < 55; i++) {
            cardCooldowns[i] = 0;
        }
        opponentFreezeOverlayDisabled = true;
        opponentOverlaysDisabled = true;
        middleCardValues = new int[5];
        middleCardDurations = new int[5];
        slotHasCard = new boolean[5];
        middleCardSprites = new Sprite[5];
        cardMoving = new boolean[5];
        for (int i = 0; i < 5; i++) {
            cardMoving[i] = false;
            slotHasCard[i] = false;
        }
        myCards = new Sprite[5];
        opponentCards = new Sprite[5];
        slotCardValues = new int[5];
        deckOrder = new int[52];
        deckIndex = 0;
        deckOrder = cardHandScorer.dealDeck(jokersDealtRed, jokersDealtBlack);
    }

    /**
     * The menu button is disabled while the dialog is open, so it cannot be opened twice from
     * there. The dim layer is scaled to 2.2 to cover the screen, and fresh Yes and No buttons are
     * built on every call.
     */
    final void showLeaveDialog() {
        hudScene.unregisterTouchArea(menuButton);
        showMessage("", "Are you sure you", "want to leave?");
        dimOverlay.setVisible(true);
        dimOverlay.setScale(2.2f);
        pausePanel.setVisible(true);
        leaveYesButton = new LeaveYesButton(this, camera.getCenterX() - 100, camera.getCenterY(), yesRegion, this.getVertexBufferObjectManager());
        this.hudScene.attachChild(leaveYesButton);
        this.hudScene.registerTouchArea(leaveYesButton);
        leaveNoButton = new LeaveNoButton(this, camera.getCenterX() + 100, camera.getCenterY(), noRegion, this.getVertexBufferObjectManager());
        this.hudScene.attachChild(leaveNoButton);
        this.hudScene.registerTouchArea(leaveNoButton);
    }

    /**
     * Undoes showLeaveDialog: it shrinks and hides the dim layer, removes both buttons and their
     * touch areas, clears the messages and re-enables the menu button.
     */
    final void hideLeaveDialog() {
        dimOverlay.setVisible(false);
        dimOverlay.setScale(0.02f);
        if (leaveYesButton != null) {
            this.hudScene.detachChild(leaveYesButton);
            this.hudScene.unregisterTouchArea(leaveYesButton);
        }
        pausePanel.setVisible(false);
        if (leaveNoButton != null) {
            this.hudScene.detachChild(leaveNoButton);
            this.hudScene.unregisterTouchArea(leaveNoButton);
        }
        showMessage("", "", "");
        hudScene.registerTouchArea(menuButton);
    }

    /**
     * The HUD must exist before loadPlayerData attaches the stock counters to it, and
     * loadPlayerData must run before createPowerButtons reads the unlock flags. The score texts
     * use a 160-pixel word wrap, and camera.setHUD makes all HUD children draw above the scene.
     */
    private void createGameScene() {
        this.hudScene = new HUD();
        loadPlayerData(80.0f);
        createPowerButtons(150.0f);
        myScoreText = new Text(705, 42, impactFont, "Score: 0123456789",
                new TextOptions(AutoWrap.WORDS, 160, HorizontalAlign.CENTER), this.getVertexBufferObjectManager());
        myScoreText.setAnchorCenter(0, 0);
        myScoreText.setText("0");
        myScoreText.setScale(0.8f);
        hudScene.attachChild(myScoreText);

        opponentScoreText = new Text(705, 404, impactFont, "Score: 0123456789",
                new TextOptions(AutoWrap.WORDS, 160, HorizontalAlign.CENTER), this.getVertexBufferObjectManager());
        opponentScoreText.setAnchorCenter(0, 0);
        opponentScoreText.setScale(0.8f);
        opponentScoreText.setText("0");
        hudScene.attachChild(opponentScoreText);
        camera.setHUD(hudScene);

        remainingCardsText = new Text(695, 70, impactBlueFont, "Score: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), this.getVertexBufferObjectManager());
        remainingCardsText.setAnchorCenter(0, 0);
        remainingCardsText.setText("");
        hudScene.attachChild(remainingCardsText);

        opponentRemainingText = new Text(695, 380, impactRedFont, "Score: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), this.getVertexBufferObjectManager());
        opponentRemainingText.setAnchorCenter(0, 0);
        opponentRemainingText.setText("");
        hudScene.attachChild(opponentRemainingText);

        menuButton = new MenuTextButton(this, 7, 50, smallFont, "Score: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), this.getVertexBufferObjectManager());

        final Text modeLabel = new Text(4, 415, smallFont, "Score: 0123456789",
                new TextOptions(AutoWrap.WORDS, 50, HorizontalAlign.CENTER), this.getVertexBufferObjectManager());
        modeLabel.setAnchorCenter(0, 0);
        modeLabel.setText("Multi");
        hudScene.attachChild(modeLabel);

        menuButton.setAnchorCenter(0, 0);
        menuButton.setText("MENU");
        hudScene.attachChild(menuButton);
        hudScene.registerTouchArea(menuButton);

        // The dim layer starts visible and fades to 0.8 alpha, and the info panel and invite
        // button show on top until a room connects.
        dimOverlay = new Sprite(390, 270, backgroundRegion, this.getVertexBufferObjectManager());
        hudScene.attachChild(dimOverlay);
        dimOverlay.setScale(2.2f);
        dimOverlay.setBlendFunction(770, 771);
        IEntityModifier fadeModifierA = new AlphaModifier(0.1f, 1.0f, 0.8f);
        fadeModifierA.setAutoUnregisterWhenFinished(true);
        dimOverlay.registerEntityModifier(fadeModifierA);

        infoPanel = new Sprite(camera.getCenterX(), camera.getCenterY(), panelInfoRegion, this.getVertexBufferObjectManager());
        hudScene.attachChild(infoPanel);
        infoPanel.setScale(.9f);
        infoPanelTitle = new Text(150, 480, impactFont, "Score for me You Have: 0123456789",
                new TextOptions(HorizontalAlign.RIGHT), this.getVertexBufferObjectManager());
        infoPanelTitle.setAnchorCenter(0, 0);
        infoPanelTitle.setText("Multi-Player");
        infoPanel.attachChild(infoPanelTitle);

        createInvitePanel();
    }

    /**
     * Builds the Android layout around the render surface. Ads are off if the current player's
     * record has adremove set to true, or if any active promotion contains tempADS; either check
     * sets enableAds to 0.
     */
    @Override
    protected void onSetContentView() {
        int enableAds = 1;

        // check if user has removed Ads with consumable product
        GameDataHelper persist = new GameDataHelper(this);
        String existingPlayer = persist.getCurrentPlayerNum();
        persist.close();

        if (existingPlayer != "") {
            GameDataHelper playerPersist = new GameDataHelper(this);
            Cursor playerData = playerPersist.loadPlayerInfo(existingPlayer);
            playerPersist.close();
            if (playerData.getCount() == 1
                    && Boolean.valueOf(playerData.getString(playerData.getColumnIndex("adremove")))) {
                enableAds = 0;
            }
        }

        // check if there is an ads promotion
        GameDataHelper promoPersist = new GameDataHelper(this);
        Cursor promoData = promoPersist.getActivePromotions();
        if (promoData.moveToFirst()) {
            do {
                if (promoData.getString(promoData.getColumnIndex("promotiontype")).contains("tempADS")) {
                    enableAds = 0;
                }
            } while (promoData.moveToNext());
        }
        promoPersist.close();

        // if Ads are to be added, along with the surface view on screen
        if (enableAds != 0) {
            final FrameLayout frameLayout = new FrameLayout(this);
            final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

            this.adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId("YOUR_AD_UNIT_ID");
            adView.refreshDrawableState();
            adView.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

            // The ad request registers the emulator as a test device, then loads the banner, which
            // is pinned to the bottom centre over the game surface.
            adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
            adView.loadAd(adRequest);

            this.mRenderSurfaceView = new RenderSurfaceView(this);
            this.mRenderSurfaceView.setRenderer(this.mEngine, this);

            FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(SimpleBaseGameActivity.createSurfaceViewLayoutParams());

            frameLayout.addView(mRenderSurfaceView, surfaceViewLayoutParams);
            frameLayout.addView(adView, adParams);

            this.setContentView(frameLayout, frameLayoutLayoutParams);

            AdColony.addV4VCListener(new MultiplayerAdListener(this));
            adRetryCount = 0;
            adColonyAd = new AdColonyVideoAd("YOUR_ADCOLONY_ZONE_ID");

            // The AdColony video shows at once if it is ready. Otherwise showAdRetry schedules
            // RetryCallback one second later, as long as adRetryCount is at most 4.
            if (adColonyAd.isReady()) {
                adColonyAd.show();
            } else if (adRetryCount <= 4) {
                adRetryCount++;
                showAdRetry();
            }
        } else {
            // Without ads, the layout holds only the render surface. An AdView is still built but
            // is never added or loaded.
            final FrameLayout frameLayout = new FrameLayout(this);
            final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

            this.adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId("YOUR_AD_UNIT_ID");
            adView.refreshDrawableState();
            adView.setVisibility(View.VISIBLE);

            this.mRenderSurfaceView = new RenderSurfaceView(this);
            this.mRenderSurfaceView.setRenderer(this.mEngine, this);

            FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(SimpleBaseGameActivity.createSurfaceViewLayoutParams());

            frameLayout.addView(mRenderSurfaceView, surfaceViewLayoutParams);

            this.setContentView(frameLayout, frameLayoutLayoutParams);
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    /**
     * A public wrapper around showOpponentCard, used by the message handler and by the move
     * methods.
     */
    public void revealOpponentCard(int slot, int card) {
        showOpponentCard(slot, card);
    }

    /**
     * A non-null room opens the Play Games waiting room. The game itself starts later, in
     * onRoomConnected.
     */
    @Override
    public void onRoomCreated(int statusCode, Room room) {
        if (room != null) {
            showWaitingRoom(room);
        }
    }

    // returned when a room has been left
    @Override
    public void onLeftRoom(int statusCode, String roomIdLeft) {
    }

    /**
     * The invitation listener is registered on every connection. Player registration runs only
     * after a successful sign-in result, falling back to "Unknown" when the account name or
     * profile is missing.
     */
    @Override
    public void onConnected(Bundle connectionHint) {
        Games.Invitations.registerInvitationListener(googleApiClient, this);

        if (signInState == 1) {
            Plus.PeopleApi.loadVisible(googleApiClient, null).setResultCallback(this);

            String accountName = Plus.AccountApi.getAccountName(googleApiClient) != null
                    ? Plus.AccountApi.getAccountName(googleApiClient) : "Unknown";
            String displayName = Plus.PeopleApi.getCurrentPerson(googleApiClient) != null
                    ? Plus.PeopleApi.getCurrentPerson(googleApiClient).getDisplayName().toString() : "Unknown";
            GameDataHelper registry = new GameDataHelper(getApplicationContext());
            registry.registerPlayer(displayName, accountName);
            registry.close();
        }
    }

    /**
     * Only the first failure, or one after a sign-in click, starts a resolution. Both flags are
     * then cleared, so later failures are only remembered in connectionResult.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        if (signInClicked || signInPending) {
            signInPending = false;
            signInClicked = false;
            try {
                result.startResolutionForResult(this, RC_SIGN_IN);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
            connectionResult = result;
        }
    }

    /**
     * Passes the result of loadVisible to handlePlusResult.
     */
    @Override
    public void onResult(Result result) {
        handlePlusResult((People.LoadPeopleResult) result);
    }

    /**
     * Hides the Play button and shows who sent the invitation, with Accept and Deny buttons on the
     * dim panel.
     */
    @Override
    public void onInvitationReceived(Invitation invitation) {
        hudScene.unregisterTouchArea(inviteButton);
        inviteButton.setVisible(false);
        dimOverlay.setVisible(true);
        infoPanel.setVisible(true);
        showMessage(invitation.getInviter().getDisplayName(), "has invited you", "to play");
        showInvitationButtons(invitation.getInvitationId());
    }

    // messages sent by the opponent; the first token is the message type
    @Override
    public void onRealTimeMessageReceived(RealTimeMessage realTimeMessage) {
        // Decodes the bytes as UTF-8; a decoding failure leaves an empty string. Splitting with
        // limit -1 keeps trailing empty fields, so "14.0:0:" still has a tokens[2]. Types arrive
        // as floats such as "8.0", so tokens[0] goes through Float.parseFloat before the switch.
        byte[] buf = realTimeMessage.getMessageData();
        String sent;
        try {
            sent = new String(buf, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            sent = "";
        }
        String[] tokens = sent.split(":", -1);
        switch ((int) Float.parseFloat(tokens[0])) {
            // Type 1: the opponent dragged a card, and it is positioned here from the relative
            // coordinates.
            case 1:
                moveOpponentCard(true, Float.parseFloat(tokens[1]), Float.parseFloat(tokens[2]),
                        (int) Float.parseFloat(tokens[3]), (int) Float.parseFloat(tokens[4]));
                break;
            // Type 2: the host dealt a middle card. The empty sender keeps this device from
            // sending it back.
            case 2:
                placeMiddleCard((int) Float.parseFloat(tokens[1]), (int) Float.parseFloat(tokens[2]),
                        (int) Float.parseFloat(tokens[3]), "");
                break;
            // Types 3 and 5: the opponent dealt a card into a slot, so the old sprite is detached
            // and a new one is built with that face.
            case 3: {
                int slot = (int) Float.parseFloat(tokens[1]);
                int card = (int) Float.parseFloat(tokens[2]);
                if (opponentCards[slot] != null) {
                    detachSprite(opponentCards[slot]);
                }
                revealOpponentCard(slot, card);
                break;
            }
            // Type 4: the host's opening target and mode. The guest applies the mode and shows the
            // round intro.
            case 4: {
                targetScore = (int) Float.parseFloat(tokens[1]);
                gameMode = (int) Float.parseFloat(tokens[2]);
                applyGameMode();
                scheduleRoundIntro();
                break;
            }
            case 5: {
                int slot = (int) Float.parseFloat(tokens[1]);
                if (opponentCards[slot] != null) {
                    detachSprite(opponentCards[slot]);
                }
                revealOpponentCard(slot, (int) Float.parseFloat(tokens[2]));
                break;
            }
            case 6: {
                int dealtCount = (int) Float.parseFloat(tokens[1]);
                opponentDealtCount = dealtCount;
                opponentRemainingText.setText(Integer.toString(52 - dealtCount));
                if (dealtCount == 52) {
                    if (endOnDeckEmpty) {
                        endRound(0);
                        statusText.setText("");
                        messageMiddleText.setText("You Lost!");
                        if (soundVolume > 0) {
                            loseSound.play();
                        }
                        break;
                    }
                    showOpponentShuffle(10.0f, true);
                }
                break;
            }
            // Type 7: the opponent's deck is empty, so their card in that slot is hidden and their
            // remaining count is updated.
            case 7: {
                int dealtCount = (int) Float.parseFloat(tokens[1]);
                int slot = (int) Float.parseFloat(tokens[2]);
                opponentDealtCount = dealtCount;
                opponentRemainingText.setText(Integer.toString(52 - dealtCount));
                hideOpponentCard(slot);
                break;
            }
            // Type 8: the opponent scored on a middle slot, and the points go to their score at
            // that slot's position.
            case 8: {
                int slot = (int) Float.parseFloat(tokens[1]);
                addOpponentScore((int) Float.parseFloat(tokens[2]), slot);
                break;
            }
            // Type 9: the opponent used a power. The effect is applied here, and the local
            // estimate of their stock falls by one.
            case 9: {
                int powerType = (int) Float.parseFloat(tokens[1]);
                int powerValue = (int) Float.parseFloat(tokens[2]);
                switch (powerType) {
                    case 1:
                        applyOpponentFreeze();
                        opponentFreezeStock--;
                        break;
                    case 2:
                        applyOpponentConfuse();
                        opponentConfuseStock--;
                        break;
                    case 3:
                        applyOpponentPointDrop(powerValue);
                        opponentPointDropStock--;
                        break;
                    case 4:
                        applyOpponentClearDeck();
                        opponentClearDeckStock--;
                        break;
                    default:
                        break;
                }
                break;
            }
            // Type 10: a restart with a new target and mode. Any end-of-round buttons are removed
            // before resetRound deals again.
            case 10: {
                targetScore = (int) Float.parseFloat(tokens[1]);
                gameMode = (int) Float.parseFloat(tokens[2]);
                if (playAgainButton != null) {
                    removeSpriteFromScene(playAgainButton);
                    removeSpriteFromScene(newPlayerButton);
                    if (quitButton != null) {
                        removeSpriteFromScene(quitButton);
                    }
                }
                resetRound();
                break;
            }
            // Type 11: the opponent's stats. These must arrive before they use a power, because
            // effect lengths and steal limits read them.
            case 11: {
                int immunity = (int) Float.parseFloat(tokens[1]);
                int instant = (int) Float.parseFloat(tokens[2]);
                opponentFreezeStock = (int) Float.parseFloat(tokens[3]);
                opponentConfuseStock = (int) Float.parseFloat(tokens[4]);
                opponentPointDropStock = (int) Float.parseFloat(tokens[5]);
                opponentClearDeckStock = (int) Float.parseFloat(tokens[6]);
                opponentPowerStrength = (int) Float.parseFloat(tokens[7]);
                opponentPowerCooldown = (int) Float.parseFloat(tokens[8]);
                opponentPowerResistance = (int) Float.parseFloat(tokens[9]);
                opponentCardSlots = (int) Float.parseFloat(tokens[10]);
                opponentMultiplier = (int) Float.parseFloat(tokens[11]);
                if (immunity == 0) {
                    opponentAttackImmunity = false;
                } else {
                    opponentAttackImmunity = true;
                }
                if (instant == 0) {
                    opponentInstantShuffle = false;
                } else {
                    opponentInstantShuffle = true;
                }
                break;
            }
            case 12:
                moveOpponentCardToSlot(true, (int) Float.parseFloat(tokens[1]), Float.parseFloat(tokens[2]),
                        (int) Float.parseFloat(tokens[3]), (int) Float.parseFloat(tokens[4]));
                break;
            // Type 13: the opponent stole from me. Attack type 0 moves points between the two
            // scores, and types 1 to 4 remove power stock, never below zero.
            case 13: {
                int stolen = Integer.parseInt(tokens[1]);
                int gained = Integer.parseInt(tokens[2]);
                int attackType = Integer.parseInt(tokens[3]);
                if (soundVolume > 0) {
                    absorbedSound.play();
                }
                switch (attackType) {
                    case 0:
                        myScore -= stolen;
                        opponentScore += gained;
                        updateMyScore();
                        updateOpponentScore();
                        showScoreFloaters(stolen, opponentAttackPower * 10 + gained, "-", "+");
                        break;
                    case 1:
                        freezeStock -= stolen;
                        if (freezeStock < 0) {
                            freezeStock = 0;
                        }
                        freezeStockText.setText(Integer.toString(freezeStock));
                        showStockFloater(stolen, freezeButton, "-");
                        break;
                    case 2:
                        confuseStock -= stolen;
                        if (confuseStock < 0) {
                            confuseStock = 0;
                        }
                        confuseStockText.setText(Integer.toString(confuseStock));
                        showStockFloater(stolen, confuseButton, "-");
                        break;
                    case 3:
                        pointDropStock -= stolen;
                        if (pointDropStock < 0) {
                            pointDropStock = 0;
                        }
                        pointDropStockText.setText(Integer.toString(pointDropStock));
                        showStockFloater(stolen, pointDropButton, "-");
                        break;
                    case 4:
                        clearDeckStock -= stolen;
                        if (clearDeckStock < 0) {
                            clearDeckStock = 0;
                        }
                        clearDeckStockText.setText(Integer.toString(clearDeckStock));
                        showStockFloater(stolen, clearDeckButton, "-");
                        break;
                    default:
                        break;
                }
                break;
            }
            // Type 14: the opponent's clear deck gave me cards. ReceiveCardsListener gets the
            // count and card numbers after a 0.4 s slide plus 0.1 s.
            case 14: {
                int receivedCount = Integer.parseInt(tokens[1]);
                String[] cardNumbers = tokens[2].split(",");
                if (receivedCount > 0) {
                    Sprite receivedCardBack = new Sprite(655, 395, computerBackRegion, this.getVertexBufferObjectManager());
                    mainScene.attachChild(receivedCardBack);
                    MoveXModifier modifierA = new MoveXModifier(0.4f, receivedCardBack.getX(), myDeckSprite.getX());
                    MoveYModifier modifierB = new MoveYModifier(0.4f, receivedCardBack.getY(), myDeckSprite.getY());
                    receivedCardBack.registerEntityModifier(modifierA);
                    receivedCardBack.registerEntityModifier(modifierB);
                    DelayModifier arrivalTimer = new DelayModifier(0.5f);
                    arrivalTimer.addModifierListener(new ReceiveCardsListener(this, receivedCardBack, receivedCount, cardNumbers));
                    this.mainScene.registerEntityModifier(arrivalTimer);
                }
                break;
            }
            // Type 15: the opponent scored a combo, and the points are shown at the slot set aside
            // for that combo type.
            case 15: {
                int comboType = (int) Float.parseFloat(tokens[1]);
                applyOpponentPoints((int) Float.parseFloat(tokens[2]), comboType);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onRoomConnecting(Room room) {
    }

    @Override
    public void onPeerInvitedToRoom(Room room, List participantIds) {
    }

    public void handlePlusResult(People.LoadPeopleResult result) {
    }

    @Override
    public void onInvitationRemoved(String invitationId) {
        showToast("Player has removed the invitation");
    }

    /**
     * Deals cardSlotCount cards from the current deck. Touch-area binding on down and move makes a
     * dragged card keep getting move events even when the finger leaves its bounds.
     */
    public void dealHand(boolean registerTouch) {
        for (int i = 0; i < cardSlotCount; i++) {
            dealInitialCard(i);
        }
        if (registerTouch) {
            mainScene.setOnSceneTouchListener(this);
            mainScene.setTouchAreaBindingOnActionDownEnabled(true);
            mainScene.setTouchAreaBindingOnActionMoveEnabled(true);
        }
    }

    /**
     * Converts the relative position back to this screen's pixels. If no sprite exists yet for the
     * slot, one is built first so the move has something to place.
     */
    public void moveOpponentCard(boolean moveCard, float relativeX, float relativeY, final int cardSlot,
            final int card) {
        if (moveCard) {
            if (opponentCards[cardSlot] != null) {
                opponentCards[cardSlot].clearEntityModifiers();
            }
            float moveX = CoordinateScaler.toAbsolute(relativeX, screenWidth);
            float moveY = CoordinateScaler.toAbsolute(relativeY, screenHeight);
            if (opponentCards[cardSlot] != null) {
                opponentCards[cardSlot].setPosition(moveX, moveY);
            } else {
                revealOpponentCard(cardSlot, card);
                opponentCards[cardSlot].setPosition(moveX, moveY);
            }
        }
    }

    /**
     * Slides the opponent card to the middle slot over 0.4 s, building it first if needed.
     * relativeY is received but the target position comes from this device's middleSlots.
     */
    public void moveOpponentCardToSlot(boolean moveCard, final int middleSlot, final float relativeY, final int cardSlot,
            final int card) {
        if (moveCard) {
            if (opponentCards[cardSlot] != null) {
                opponentCards[cardSlot].clearEntityModifiers();
            }
            if (opponentCards[cardSlot] != null) {
                MoveXModifier modifierA = new MoveXModifier(0.4f, opponentCards[cardSlot].getX(), middleSlots[middleSlot].getX());
                MoveYModifier modifierB = new MoveYModifier(0.4f, opponentCards[cardSlot].getY(), middleSlots[middleSlot].getY());
                opponentCards[cardSlot].registerEntityModifier(modifierA);
                opponentCards[cardSlot].registerEntityModifier(modifierB);
            } else {
                revealOpponentCard(cardSlot, card);
                MoveXModifier modifierA = new MoveXModifier(0.4f, opponentCards[cardSlot].getX(), middleSlots[middleSlot].getX());
                MoveYModifier modifierB = new MoveYModifier(0.4f, opponentCards[cardSlot].getY(), middleSlots[middleSlot].getY());
                opponentCards[cardSlot].registerEntityModifier(modifierA);
                opponentCards[cardSlot].registerEntityModifier(modifierB);
            }
        }
    }

    /**
     * Returning false leaves scene touches unconsumed, so only the registered touch areas react.
     */
    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        return false;
    }

    /**
     * Load order matters: sounds must exist before loadPlayerData sets their volume, and every
     * atlas must be loaded before onCreateScene builds sprites from its regions.
     */
    @Override
    protected void onCreateResources() {
        isHost = 0;
        loadFonts();
        loadMenuBackground();
        loadCardGraphics();
        loadPowerGraphics();
        loadSounds();
        loadMenuGraphics();
        loadPointsGraphics();
    }

    /**
     * Shows a random face from 1 to 52 through showMyCard, while slotCardValues keeps the real
     * card.
     */
    void showRandomCardFace(int slot) {
        showMyCard(slot, new Random().nextInt(52) + 1);
    }

    @Override
    public void onJoinedRoom(int statusCode, Room room) {
    }

    @Override
    public void onRoomAutoMatching(Room room) {
    }

    /**
     * When an invited peer declines, this player leaves the room at once.
     */
    @Override
    public void onPeerDeclined(Room room, List participantIds) {
        Games.RealTimeMultiplayer.leave(googleApiClient, this, room.getRoomId());
    }

    @Override
    public void onP2PConnected(String participantId) {
    }

    /**
     * Resets per-game arrays and flags, then connects the Play Games client with the Games and
     * Plus APIs. The scene is built in a fixed order: backdrop, HUD and player data, combo
     * buttons, slot rectangles, deck sprites, labels. createCardSlots needs its three arrays, and
     * createComboButtons needs cardSlotCount from createGameScene.
     */
    @Override
    protected Scene onCreateScene() {
        this.opponentMultiplier = 1;
        this.leaveDialogShown = 0;
        this.opponentDealtCount = 0;
        this.opponentQuestionOverlays = new Sprite[5];
        this.opponentFreezeOverlays = new Sprite[5];
        this.freezeOverlays = new Sprite[5];
        mainScene = new Scene();
        roomId = null;

        initDeckState();

        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);

        // add the APIs you want to use
        builder.addApi(Games.API).addOnConnectionFailedListener(this)
                .addConnectionCallbacks(this).addApi(Plus.API)
                .addScope(Games.SCOPE_GAMES).addScope(Plus.SCOPE_PLUS_LOGIN);

        // build api client
        googleApiClient = builder.build();
        googleApiClient.connect();

        this.createMenuBackground();
        this.createGameScene();
        createComboButtons(200.0f);
        this.middleSlots = new Rectangle[5];
        this.upperSlots = new Rectangle[5];
        this.lowerSlots = new Rectangle[5];
        createCardSlots();
        mainScene.setBackgroundEnabled(false);
        mainScene.setOnSceneTouchListener(this);
        myDeckSprite = new Sprite(655, 85, playerBackRegion, this.getVertexBufferObjectManager());
        mainScene.attachChild(myDeckSprite);
        myDeckSprite.setBlendFunction(770, 771);
        opponentDeckSprite = new Sprite(655, 395, computerBackRegion, this.getVertexBufferObjectManager());
        mainScene.attachChild(opponentDeckSprite);
        opponentDeckSprite.setBlendFunction(770, 771);
        createMessageLabels();
        return mainScene;
    }

    /**
     * A status code of 0 means the room connected. Room id and participant id are stored before
     * setupRoomParticipants reads them, the Play button is removed, and the opening hand is dealt.
     */
    @Override
    public void onRoomConnected(int statusCode, Room room) {
        if (statusCode == 0) {
            roomId = room.getRoomId();
            myParticipantId = room.getParticipantId(Games.Players.getCurrentPlayerId(googleApiClient));
            setupRoomParticipants(room);
            if (inviteButton != null) {
                detachSprite(inviteButton);
            }
            dealHand(true);
        }
    }

    @Override
    public void onConnectedToRoom(Room room) {
    }

    @Override
    public void onPeerJoined(Room room, List participantIds) {
    }

    @Override
    public void onP2PDisconnected(String participantId) {
    }

    /**
     * Sets an 800x480 landscape camera with a ratio policy that keeps the aspect ratio. It turns
     * on multi-touch, sound and music, and keeps the screen on during play.
     */
    @Override
    public EngineOptions onCreateEngineOptions() {
        this.camera = new Camera(0, 0, screenWidth, screenHeight);

        final EngineOptions engineOptions = new EngineOptions(true,
                ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(screenWidth, screenHeight), this.camera);
        engineOptions.getTouchOptions().setNeedsMultiTouch(true);
        engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
        engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);

        return engineOptions;
    }

    @Override
    public void onDisconnectedFromRoom(Room room) {
    }

    /**
     * Ends the round with reason 1 and the message that the peer left. The play-again button is
     * removed because there is no one to replay with.
     */
    @Override
    public void onPeerLeft(Room room, List participantIds) {
        dimOverlay.setVisible(true);
        infoPanel.setVisible(true);
        statusText.setText("");
        showMessage("The Player has left", "the room", "");
        endRound(1);
        if (playAgainButton != null) {
            removeSpriteFromScene(playAgainButton);
        }
    }

    /**
     * Toasts are posted to the UI thread, since callbacks here can arrive on other threads.
     */
    public void showToast(final String pMessage) {
        runOnUiThread(new ShowToastRunnable(this, pMessage));
    }

    // the participant whose id sorts first becomes the host
    void setupRoomParticipants(Room room) {
        // Either device that can find itself in the participant list picks the other participant
        // as its opponent. With ids "p_2" and "p_1", the sort gives ["p_1", "p_2"], so p_1 hosts,
        // sends the start message, applies the mode and starts dealing. Both devices then start
        // the countdown.
        if (room != null) {
            participants = room.getParticipants();
        }
        if (playAgainButton != null) {
            removeSpriteFromScene(playAgainButton);
        }
        if (newPlayerButton != null) {
            removeSpriteFromScene(newPlayerButton);
        }
        if (quitButton != null) {
            removeSpriteFromScene(quitButton);
        }
        countdownSeconds = 4;
        // find opponent
        for (Participant participant : (ArrayList<Participant>) participants) {
            if (!myParticipantId.equals(participant.getParticipantId())) {
                opponentParticipantId = participant.getParticipantId();
            }
        }

        ArrayList<String> orderedPlayers = new ArrayList<>();
        orderedPlayers.add(myParticipantId);
        orderedPlayers.add(opponentParticipantId);

        Collections.sort(orderedPlayers);
        if (myParticipantId.equals(orderedPlayers.get(0))) {
            isHost = 1;
            sendStartGame();
            applyGameMode();
            scheduleRoundIntro();
            startDealTimer();
        }
        startCountdownTimer();
    }

    @Override
    public void onPeersConnected(Room room, List participantIds) {
    }

    /**
     * Opens the Play Games waiting room with Integer.MAX_VALUE as the minimum, so it waits for
     * every invited player.
     */
    void showWaitingRoom(Room room) {
        startActivityForResult(Games.RealTimeMultiplayer.getWaitingRoomIntent(googleApiClient, room, Integer.MAX_VALUE),
                RC_WAITING_ROOM);
    }

    @Override
    public void onPeersDisconnected(Room room, List participantIds) {
    }

    /**
     * All sounds load from mfx/ in one try block, so an IOException stops the loading partway. The
     * sounds that were not loaded stay null, and loadPlayerData later sets the volume on every one
     * of them.
     */
    public void loadSounds() {
        try {
            cardDropSound = SoundFactory.createSoundFromAsset(getSoundManager(), getBaseContext(), "mfx/carddropplace.mp3");
            pointDropSound = SoundFactory.createSoundFromAsset(getSoundManager(), getBaseContext(), "mfx/pointdropsound.mp3");
            powerAbsorbSound = SoundFactory.createSoundFromAsset(getSoundManager(), getBaseContext(), "mfx/pointspowersabsorbing.mp3");
            absorbedSound = SoundFactory.createSoundFromAsset(getSoundManager(), getBaseContext(), "mfx/gettingabsorbed.mp3");
            shuffleSound = SoundFactory.createSoundFromAsset(getSoundManager(), getBaseContext(), "mfx/shuffledeck.mp3");
            comboSound = SoundFactory.createSoundFromAsset(getSoundManager(), getBaseContext(), "mfx/pairthreekindflush.mp3");
            winSound = SoundFactory.createSoundFromAsset(getSoundManager(), getBaseContext(), "mfx/wingame.mp3");
            loseSound = SoundFactory.createSoundFromAsset(getSoundManager(), getBaseContext(), "mfx/losegame.mp3");
            freezeSound = SoundFactory.createSoundFromAsset(getSoundManager(), getBaseContext(), "mfx/freezesound.mp3");
            unfreezeSound = SoundFactory.createSoundFromAsset(getSoundManager(), getBaseContext(), "mfx/unfreezesound.mp3");
            cardPlaceSound = SoundFactory.createSoundFromAsset(getSoundManager(), getBaseContext(), "mfx/cardPlace2.mp3");
            poofSound = SoundFactory.createSoundFromAsset(getSoundManager(), getBaseContext(), "mfx/transformpoof.mp3");
            scoringSound = SoundFactory.createSoundFromAsset(getSoundManager(), getBaseContext(), "mfx/scoringsound.mp3");
            bonusSound = SoundFactory.createSoundFromAsset(getSoundManager(), getBaseContext(), "mfx/bonus.mp3");
            wrongSound = SoundFactory.createSoundFromAsset(getSoundManager(), getBaseContext(), "mfx/wrongscore.mp3");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The poker-chip button images share one atlas loaded from gfx/menu/, packed by build() and
     * uploaded by load().
     */
    public void loadMenuGraphics() {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
        menuAtlas = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1524, 1524, TextureOptions.b);
        chipRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, this, "chippoker.png");
        redChipRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, this, "redchippoker.png");
        blueChipRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, this, "bluechippoker.png");
        try {
            menuAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
            menuAtlas.load();
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            Debug.e(e);
        }
    }

    @Override
    public void onDisconnected() {
    }

    /**
     * A successful sign-in sets signInState and reconnects. From the player picker, a cancel
     * brings the Play button back. Otherwise a room is created with the chosen invitees, plus
     * auto-match criteria when a minimum was given, and the screen is kept on while it forms.
     */
    @Override
    protected void onActivityResult(int request, int response, Intent data) {
        if (request == RC_SIGN_IN && response == RESULT_OK) {
            signInState = 1;
            googleApiClient.connect();
        }
        if (request == RC_SELECT_PLAYERS) {
            // we got the result from the "select players" UI -- ready to create the room
            if (response != RESULT_OK) {
                // user canceled
                hudScene.registerTouchArea(inviteButton);
                inviteButton.setVisible(true);
            } else {
                // get the invitee list
                final ArrayList<String> invitees = data.getStringArrayListExtra("players");

                // get auto-match criteria
                int minAutoMatchPlayers = data.getIntExtra("min_automatch_players", 0);
                int maxAutoMatchPlayers = data.getIntExtra("max_automatch_players", 0);
                Bundle autoMatchCriteria;
                if (minAutoMatchPlayers > 0) {
                    autoMatchCriteria = RoomConfig.createAutoMatchCriteria(minAutoMatchPlayers,
                            maxAutoMatchPlayers, 0L);
                } else {
                    autoMatchCriteria = null;
                }

                // create the room
                RoomConfig.Builder rtmConfigBuilder = this.createRealTimeBuilder();
                rtmConfigBuilder.addPlayersToInvite(invitees);
                if (autoMatchCriteria != null) {
                    rtmConfigBuilder.setAutoMatchCriteria(autoMatchCriteria);
                }

                // build the room config:
                RoomConfig roomConfig = rtmConfigBuilder.build();
                Games.RealTimeMultiplayer.create(googleApiClient, roomConfig);

                // prevent screen from sleeping during handshake
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    /**
     * Reads the current player id and creates the scorer. onCreateScene later uses both, through
     * loadPlayerData and initDeckState.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GameDataHelper persist = new GameDataHelper(getApplicationContext());
        playerId = persist.getCurrentPlayerNum();
        persist.close();

        cardHandScorer = new CardHandScorer();
    }

    /**
     * The first back press opens the leave dialog, and later presses do nothing while
     * leaveDialogShown is 1. Returning false reports the key as not handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && leaveDialogShown == 0) {
            leaveDialogShown = 1;
            showLeaveDialog();
        }
        return false;
    }
}
