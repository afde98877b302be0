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

import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.Room;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class KwikMultiplayer extends org.andengine.d.a.g implements com.google.android.gms.common.api.h,
        com.google.android.gms.common.api.i, com.google.android.gms.common.api.n, com.google.android.gms.common.d_2,
        com.google.android.gms.common.e, com.google.android.gms.games.multiplayer.f,
        com.google.android.gms.games.multiplayer.realtime.b_2, com.google.android.gms.games.multiplayer.realtime.l,
        com.google.android.gms.games.multiplayer.realtime.m, org.andengine.c.d.c_2 {

    /** constants for identifying activities */
    public static final int RC_SELECT_PLAYERS = 10000;
    public static final int RC_WAITING_ROOM = 10002;
    public static final int RC_SIGN_IN = 9001;

    private static int screenWidth = 800;
    private static int screenHeight = 480;
    org.andengine.c.g.b_2 leaveRoomSprite;
    public org.andengine.opengl.a.a_2 menuFont;
    public org.andengine.opengl.a.a_2 bigFont;
    public org.andengine.opengl.a.a_2 powerCountFont;
    public org.andengine.opengl.a.a_2 smallFont;
    public org.andengine.opengl.a.a_2 impactBlueFont;
    public org.andengine.opengl.a.a_2 impactRedFont;
    public org.andengine.opengl.a.a_2 mediumFont;
    public org.andengine.opengl.a.a_2 scoreFontBlue;
    public org.andengine.opengl.a.a_2 scoreFontRed;
    public org.andengine.opengl.a.a_2 impactFont;
    public org.andengine.opengl.a.a_2 titleFontBlack;
    public org.andengine.opengl.a.a_2 titleFontOrange;
    public org.andengine.opengl.a.a_2 titleFontBlue;
    // for the opponents player id
    String roomId;
    String myParticipantId;
    String opponentParticipantId;
    org.andengine.c.f.a_2 inviteButton;
    org.andengine.c.f.a_2[] freezeOverlays;
    org.andengine.c.f.a_2[] opponentFreezeOverlays;
    int leaveDialogShown;
    int myScore;
    int opponentScore;
    int targetScore;
    int cardSlotCount;
    int opponentCardSlots;
    CardHandScorer cardHandScorer;
    public org.andengine.a.c.a_2 loseSound;
    public org.andengine.a.c.a_2 freezeSound;
    public org.andengine.a.c.a_2 unfreezeSound;
    public org.andengine.a.c.a_2 cardPlaceSound;
    public org.andengine.a.c.a_2 poofSound;
    public org.andengine.a.c.a_2 scoringSound;
    public org.andengine.a.c.a_2 bonusSound;
    public org.andengine.a.c.a_2 wrongSound;
    int powerStrengthLevel;
    int powerCooldownLevel;
    int powersResistanceLevel;
    int opponentPowerStrength;
    int opponentPowerCooldown;
    int opponentPowerResistance;
    org.andengine.b.b.c.b_2 countdownTimer;
    org.andengine.b.b.c.b_2 dealTimer;
    public org.andengine.opengl.c.c.b_2 backgroundRegion;
    public org.andengine.opengl.c.c.b_2 playerBackRegion;
    public org.andengine.opengl.c.c.b_2 computerBackRegion;
    public org.andengine.opengl.c.c.b_2 freezingRegion;
    public org.andengine.opengl.c.c.b_2 questionRegion;
    public org.andengine.opengl.c.c.c_2 menuBackgroundRegion;
    public org.andengine.opengl.c.c.b_2 pairUpRegion;
    public org.andengine.opengl.c.c.b_2 threeKindRegion;
    org.andengine.c.f.a_2 pairButton;
    org.andengine.c.f.a_2 threeButton;
    org.andengine.c.f.a_2 straightButton;
    org.andengine.c.f.a_2 flushButton;
    int multiplier;
    int opponentMultiplier;
    org.andengine.c.f.a_2 tempSpriteA;
    org.andengine.c.f.a_2 tempSpriteB;
    org.andengine.c.f.a_2 tempSpriteC;
    org.andengine.c.g.b_2 awardedTextMid;
    org.andengine.c.g.b_2 awardedTextLow;
    org.andengine.c.f.a_2[] opponentQuestionOverlays;
    org.andengine.c.g.b_2 awardedText;
    org.andengine.c.g.b_2 thisTurnText;
    org.andengine.c.g.b_2 awardedTextTop;
    String matchModeTitle;
    String matchModeSubtitle;
    public org.andengine.a.c.a_2 cardDropSound;
    public org.andengine.a.c.a_2 pointDropSound;
    public org.andengine.a.c.a_2 powerAbsorbSound;
    public org.andengine.a.c.a_2 absorbedSound;
    public org.andengine.a.c.a_2 shuffleSound;
    public org.andengine.a.c.a_2 comboSound;
    public org.andengine.a.c.a_2 winSound;
    int pairAvailable;
    private int opponentAttackPower;
    org.andengine.c.f.a_2[] myCards;
    org.andengine.c.f.a_2[] opponentCards;
    org.andengine.b.a.a.a_2 hudScene;
    private org.andengine.c.g.b_2 myScoreText;
    private org.andengine.c.g.b_2 opponentScoreText;
    int[] deckOrder;
    private int attackChance;
    private boolean adsRemoved;
    private int attackPower;
    int jokersDealtRed;
    int jokersDealtBlack;
    String playerId;
    org.andengine.b.a.a_2 camera;
    private org.andengine.c.g.b_2 menuButton;
    org.andengine.c.g.b_2 remainingCardsText;
    org.andengine.c.g.b_2 opponentRemainingText;
    private org.andengine.c.c.b_2[] middleSlots;
    org.andengine.c.c.b_2[] upperSlots;
    public org.andengine.opengl.c.c.b_2 straightRegion;
    public org.andengine.opengl.c.c.b_2 flushRegion;
    public org.andengine.opengl.c.c.b_2 confuseRegion;
    public org.andengine.opengl.c.c.b_2 freezeRegion;
    public org.andengine.opengl.c.c.b_2 clearDeckRegion;
    public org.andengine.opengl.c.c.b_2 pointDropRegion;
    public org.andengine.opengl.c.c.b_2 noRegion;
    public org.andengine.opengl.c.c.b_2 yesRegion;
    public org.andengine.opengl.c.c.b_2 norteVioRegion;
    public org.andengine.opengl.c.c.b_2 explosionRegion;
    public org.andengine.opengl.c.c.b_2 chipRegion;
    public org.andengine.opengl.c.c.b_2 redChipRegion;
    public org.andengine.opengl.c.c.b_2 blueChipRegion;
    public org.andengine.opengl.c.c.b_2 poofRegion;
    public org.andengine.opengl.c.c.b_2 panelInfoRegion;
    public org.andengine.opengl.c.c.b_2 panelPauseRegion;
    org.andengine.c.f.a_2 acceptButton;
    org.andengine.c.f.a_2 denyButton;
    float soundVolume;
    private boolean allSlotScore;
    boolean[] pendingRemoval;
    int threeKindAvailable;
    private org.andengine.c.f.a_2 myDeckSprite;
    boolean instantShuffle;
    private boolean opponentInstantShuffle;
    boolean opponentFreezeOverlayDisabled;
    boolean opponentOverlaysDisabled;
    private com.google.android.gms.common.a_2 connectionResult;
    boolean attackImmunity;
    boolean opponentAttackImmunity;
    private int[] cardCooldowns;
    private org.andengine.opengl.c.a.a.c_2 powerAtlas;
    private org.andengine.opengl.c.a.a.c_2 cardAtlas;
    private org.andengine.opengl.c.a.a.c_2 pointsAtlas;
    private org.andengine.opengl.c.a.a.c_2 menuAtlas;
    private org.andengine.opengl.c.a.a.c_2 menuBackgroundAtlas;
    private org.andengine.c.c.b_2[] lowerSlots;
    private boolean matchDifferent;
    org.andengine.c.f.a_2 freezeButton;
    org.andengine.c.f.a_2 confuseButton;
    org.andengine.c.f.a_2 pointDropButton;
    org.andengine.c.f.a_2 clearDeckButton;
    private boolean freezeUnlocked;
    private boolean confuseUnlocked;
    private boolean pointDropUnlocked;
    private boolean clearDeckUnlocked;
    int freezeStock;
    int confuseStock;
    int pointDropStock;
    int clearDeckStock;
    private int opponentFreezeStock;
    private int opponentConfuseStock;
    private int opponentPointDropStock;
    private int opponentClearDeckStock;
    org.andengine.c.g.b_2 confuseStockText;
    org.andengine.c.g.b_2 pointDropStockText;
    org.andengine.c.g.b_2 clearDeckStockText;
    org.andengine.c.g.b_2 freezeStockText;
    org.andengine.c.f.a_2 dimOverlay;
    org.andengine.c.f.a_2 opponentDeckSprite;
    int straightAvailable;
    int flushAvailable;
    int opponentDealtCount;
    int isHost;
    int gameMode;
    com.google.android.gms.common.api.f googleApiClient;
    org.andengine.c.g.b_2 statusText;
    org.andengine.c.g.b_2 pointDropLabel;
    int deckIndex;
    int[] slotCardValues;
    int[] middleCardValues;
    int[] middleCardDurations;
    boolean[] slotHasCard;
    org.andengine.c.f.a_2[] middleCardSprites;
    com.jirbo.adcolony.ay adColonyAd;
    int adRetryCount;
    com.google.android.gms.ads.f adView;
    com.google.android.gms.ads.b_2 adRequest;
    org.andengine.c.f.a_2 leaveYesButton;
    org.andengine.c.f.a_2 leaveNoButton;
    org.andengine.c.f.a_2 pausePanel;
    org.andengine.c.f.a_2 infoPanel;
    private boolean endOnDeckEmpty = true;
    private boolean matchByColor = true;
    private boolean matchDifferentColors = true;
    private boolean matchBySuit = true;
    private boolean matchByValue = true;
    private boolean matchByRank = true;
    private boolean matchOddsEvens = true;
    public ArrayList participants = null;
    boolean gameOver, started, running;
    org.andengine.c.d.e mainScene = new org.andengine.c.d.e();
    int frozenCounter = 0;
    int handRevealIndex = 7;
    int handRevealLimit = 5;
    int confusedCounter = 0;
    private int signInState = 0;
    private boolean signInPending = true;
    private boolean signInClicked = false;
    int roundsLeft = 4;
    public org.andengine.opengl.c.c.b_2[] cardRegions = new org.andengine.opengl.c.c.b_2[55];

    // when called free in-game memory should be called.
    final void leaveRoom() {
        com.google.android.gms.games.c_2.l.a(googleApiClient, this, roomId);
    }

    private void loadFonts() {
        org.andengine.opengl.a.b_2.a("font/");

        final org.andengine.opengl.c.a.a.a_2 fontTextureAtlas = new org.andengine.opengl.c.a.a.a_2(this.p(), 512, 512, org.andengine.opengl.c.f.f);
        final org.andengine.opengl.c.a.a.a_2 fontTextureAtlasB = new org.andengine.opengl.c.a.a.a_2(this.p(), 512, 512, org.andengine.opengl.c.f.f);
        final org.andengine.opengl.c.a.a.a_2 fontTextureAtlasC = new org.andengine.opengl.c.a.a.a_2(this.p(), 512, 512, org.andengine.opengl.c.f.f);
        final org.andengine.opengl.c.a.a.a_2 fontTextureAtlasE = new org.andengine.opengl.c.a.a.a_2(this.p(), 512, 512, org.andengine.opengl.c.f.f);
        final org.andengine.opengl.c.a.a.a_2 fontTextureAtlasD = new org.andengine.opengl.c.a.a.a_2(this.p(), 512, 512, org.andengine.opengl.c.f.f);
        final org.andengine.opengl.c.a.a.a_2 fontTextureAtlasX = new org.andengine.opengl.c.a.a.a_2(this.p(), 512, 512, org.andengine.opengl.c.f.f);
        final org.andengine.opengl.c.a.a.a_2 fontTextureAtlasY = new org.andengine.opengl.c.a.a.a_2(this.p(), 556, 512, org.andengine.opengl.c.f.f);
        final org.andengine.opengl.c.a.a.a_2 fontTextureAtlasZ = new org.andengine.opengl.c.a.a.a_2(this.p(), 512, 512, org.andengine.opengl.c.f.f);
        final org.andengine.opengl.c.a.a.a_2 fontTextureAtlasW = new org.andengine.opengl.c.a.a.a_2(this.p(), 756, 512, org.andengine.opengl.c.f.f);
        final org.andengine.opengl.c.a.a.a_2 fontTextureAtlasT = new org.andengine.opengl.c.a.a.a_2(this.p(), 512, 512, org.andengine.opengl.c.f.f);
        final org.andengine.opengl.c.a.a.a_2 fontTextureAtlasJ = new org.andengine.opengl.c.a.a.a_2(this.p(), 756, 512, org.andengine.opengl.c.f.f);
        final org.andengine.opengl.c.a.a.a_2 fontTextureAtlasK = new org.andengine.opengl.c.a.a.a_2(this.p(), 756, 512, org.andengine.opengl.c.f.f);
        final org.andengine.opengl.c.a.a.a_2 fontTextureAtlasM = new org.andengine.opengl.c.a.a.a_2(this.p(), 756, 512, org.andengine.opengl.c.f.f);

        /* Load the font we are going to use. */
        this.titleFontBlue = org.andengine.opengl.a.b_2.a(this.q(), fontTextureAtlasM, this.getAssets(), "Exo-Bold.otf", 55, true, Color.rgb(48, 187, 228), 1, Color.BLACK);
        this.titleFontBlue.d();
        this.titleFontOrange = org.andengine.opengl.a.b_2.a(this.q(), fontTextureAtlasK, this.getAssets(), "Exo-Bold.otf", 55, true, Color.rgb(255, 70, 0), 1, Color.BLACK);
        this.titleFontOrange.d();
        this.titleFontBlack = org.andengine.opengl.a.b_2.a(this.q(), fontTextureAtlasJ, this.getAssets(), "Exo-Bold.otf", 55, true, Color.BLACK, 1, Color.WHITE);
        this.titleFontBlack.d();
        this.impactFont = org.andengine.opengl.a.b_2.a(this.q(), fontTextureAtlasW, this.getAssets(), "Impact.ttf", 35, true, Color.WHITE, 2, Color.BLACK);
        this.impactFont.d();
        this.scoreFontBlue = org.andengine.opengl.a.b_2.a(this.q(), fontTextureAtlas, this.getAssets(), "font.otf", 100, true, Color.BLUE, 0, Color.BLUE);
        this.scoreFontBlue.d();
        this.scoreFontRed = org.andengine.opengl.a.b_2.a(this.q(), fontTextureAtlasB, this.getAssets(), "font.otf", 100, true, Color.RED, 0, Color.RED);
        this.scoreFontRed.d();
        this.bigFont = org.andengine.opengl.a.b_2.a(this.q(), fontTextureAtlasZ, this.getAssets(), "font.otf", 50, true, Color.WHITE, 0, Color.BLACK);
        this.bigFont.d();
        this.smallFont = org.andengine.opengl.a.b_2.a(this.q(), fontTextureAtlasT, this.getAssets(), "font.otf", 18, true, Color.WHITE, 0, Color.WHITE);
        this.smallFont.d();
        this.powerCountFont = org.andengine.opengl.a.b_2.a(this.q(), fontTextureAtlasC, this.getAssets(), "font.otf", 30, true, Color.WHITE, 0, Color.BLACK);
        this.powerCountFont.d();
        this.impactBlueFont = org.andengine.opengl.a.b_2.a(this.q(), fontTextureAtlasE, this.getAssets(), "Impact.ttf", 30, true, Color.WHITE, 1, Color.BLUE);
        this.impactBlueFont.d();
        this.impactRedFont = org.andengine.opengl.a.b_2.a(this.q(), fontTextureAtlasD, this.getAssets(), "Impact.ttf", 30, true, Color.WHITE, 1, Color.RED);
        this.impactRedFont.d();
        this.mediumFont = org.andengine.opengl.a.b_2.a(this.q(), fontTextureAtlasX, this.getAssets(), "font.otf", 36, true, Color.WHITE, 0, Color.WHITE);
        this.mediumFont.d();
        this.menuFont = org.andengine.opengl.a.b_2.a(this.q(), fontTextureAtlasY, this.getAssets(), "font.otf", 25, true, Color.WHITE, 0, Color.BLACK);
        this.menuFont.d();
    }

    private void createMenuBackground() {
        // create the bg
        org.andengine.c.f.a_2 menuBg = new org.andengine.c.f.a_2(400, 240, menuBackgroundRegion, this.o());
        mainScene.d(menuBg);
    }

    private void createCardSlots() {
        int slotXLg = 230;
        int slotX = 190;
        for (int i = 0; i < 5; i++) {
            upperSlots[i] = new org.andengine.c.c.b_2(slotX, 65, 75.0f, 100.0f, this.o());
            mainScene.d(upperSlots[i]);
            upperSlots[i].a(false);
            middleSlots[i] = new org.andengine.c.c.b_2(slotXLg, 240, 75.0f, 100.0f, this.o());
            mainScene.d(middleSlots[i]);
            middleSlots[i].a(false);
            lowerSlots[i] = new org.andengine.c.c.b_2(slotX, 395.0f, 75.0f, 100.0f, this.o());
            mainScene.d(lowerSlots[i]);
            lowerSlots[i].b(Color.RED);
            lowerSlots[i].a(false);
            upperSlots[i].b(Color.BLUE);
            middleSlots[i].b(Color.WHITE);
            slotXLg += 85;
            slotX += 95;
        }
    }

    private void createInvitePanel() {
        inviteButton = new AchievementsButton(this, 400.0f, 190.0f, chipRegion, this.o());
        inviteButton.e(0.35f);
        this.hudScene.d(inviteButton);
        this.hudScene.a((org.andengine.c.d.d_2) inviteButton);
        org.andengine.c.g.b_2 inviteText = new org.andengine.c.g.b_2(135.0f, 105.0f, this.titleFontBlack,
                "Score for me You Have: 0123456789", new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), this.o());
        inviteText.i(0, 0);
        inviteText.a("Play");
        inviteText.e(1.4f);
        inviteButton.d(inviteText);
    }

    final void leaveRoomOnExit() {
        com.google.android.gms.games.c_2.l.a(googleApiClient, this, roomId);
    }

    final void resetRound() {
        int i = 0;
        if (tempSpriteA != null) {
            removeSpriteFromScene(tempSpriteA);
        }
        if (tempSpriteB != null) {
            removeSpriteFromScene(tempSpriteB);
        }
        if (tempSpriteC != null) {
            removeSpriteFromScene(tempSpriteC);
        }
        for (int slot = 0; slot < 5; slot++) {
            pendingRemoval[slot] = false;
            slotHasCard[slot] = false;
        }
        deckIndex = 0;
        deckOrder = cardHandScorer.dealDeck(jokersDealtRed, jokersDealtBlack);
        handRevealLimit = 5;
        handRevealIndex = 5;
        roundsLeft = 4;
        myScore = 0;
        opponentScore = 0;
        for (; i < cardSlotCount; i++) {
            if (slotCardValues[i] != 65 && myCards[i] != null) {
                detachSprite(myCards[i]);
            }
        }
        if (isHost == 1) {
            dealTimer.o();
        }
        applyDifficulty();
        scheduleRefresh();
        countdownTimer.o();
        dealHand(true);
    }

    /**
     * Utility function for initialising the RealTimeRoomConfigBuilder.
     */
    private com.google.android.gms.games.multiplayer.realtime.i createRealTimeBuilder() {
        return com.google.android.gms.games.multiplayer.realtime.g.a(this)
                .a((com.google.android.gms.games.multiplayer.realtime.b_2) this)
                .a((com.google.android.gms.games.multiplayer.realtime.l) this);
    }

    // lights up the combo buttons whose pattern is on the player's cards
    final void updateComboButtons() {
        if (pairButton != null) {
            int[] pairCounts = {0, 0, 0};
            if (cardHandScorer.findPairs(slotCardValues, cardSlotCount)[2] > 0) {
                pairAvailable = 1;
                pairButton.u();
                org.andengine.c.a.f fadeModifier = new org.andengine.c.a.a_2(0.01f, 0.01f, 1.0f);
                fadeModifier.a(true);
                pairButton.a(fadeModifier);
                pairButton.a(new org.andengine.c.a.h(new org.andengine.c.a.k(0.5f, 1.3f, 1.5f)));
            } else {
                pairAvailable = 0;
                pairButton.e(1.2f);
                pairButton.u();
                org.andengine.c.a.f fadeModifier = new org.andengine.c.a.a_2(0.01f, 1.0f, 0.5f);
                fadeModifier.a(true);
                pairButton.a(fadeModifier);
            }
        }
        if (threeButton != null) {
            int[] threeKindCounts = {0, 0, 0, 0};
            if (cardHandScorer.findTriples(slotCardValues, cardSlotCount)[3] > 0) {
                threeKindAvailable = 1;
                threeButton.u();
                org.andengine.c.a.f fadeModifier = new org.andengine.c.a.a_2(0.01f, 0.01f, 1.0f);
                fadeModifier.a(true);
                threeButton.a(fadeModifier);
                threeButton.a(new org.andengine.c.a.h(new org.andengine.c.a.k(0.5f, 1.3f, 1.5f)));
            } else {
                threeKindAvailable = 0;
                threeButton.e(1.2f);
                threeButton.u();
                org.andengine.c.a.f fadeModifier = new org.andengine.c.a.a_2(0.01f, 1.0f, 0.5f);
                fadeModifier.a(true);
                threeButton.a(fadeModifier);
            }
        }
        if (straightButton != null) {
            if (cardHandScorer.scoreStraight(slotCardValues, cardSlotCount) > 0) {
                straightAvailable = 1;
                straightButton.u();
                org.andengine.c.a.f fadeModifier = new org.andengine.c.a.a_2(0.01f, 0.01f, 1.0f);
                fadeModifier.a(true);
                straightButton.a(fadeModifier);
                straightButton.a(new org.andengine.c.a.h(new org.andengine.c.a.k(0.5f, 1.3f, 1.5f)));
            } else {
                straightAvailable = 0;
                straightButton.e(1.2f);
                straightButton.u();
                org.andengine.c.a.f fadeModifier = new org.andengine.c.a.a_2(0.01f, 1.0f, 0.5f);
                fadeModifier.a(true);
                straightButton.a(fadeModifier);
            }
        }
        if (flushButton != null) {
            if (cardHandScorer.scoreOfAKind(slotCardValues, cardSlotCount) > 0) {
                flushAvailable = 1;
                flushButton.u();
                org.andengine.c.a.f fadeModifier = new org.andengine.c.a.a_2(0.01f, 0.01f, 1.0f);
                fadeModifier.a(true);
                flushButton.a(fadeModifier);
                flushButton.a(new org.andengine.c.a.h(new org.andengine.c.a.k(0.5f, 1.3f, 1.5f)));
            } else {
                flushAvailable = 0;
                flushButton.e(1.2f);
                flushButton.u();
                org.andengine.c.a.f fadeModifier = new org.andengine.c.a.a_2(0.01f, 1.0f, 0.5f);
                fadeModifier.a(true);
                flushButton.a(fadeModifier);
            }
        }
    }

    private void createScoreLabels() {
        awardedText = new org.andengine.c.g.b_2(245, camera.k() + 10, impactFont, "Score for me awarded: 0123456789",
                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), this.o());
        awardedText.i(0, 0);
        awardedText.a("");
        hudScene.d(awardedText);

        awardedTextTop = new org.andengine.c.g.b_2(10, 25 + camera.k(), impactFont, "Score for me awarded: 0123456789",
                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), this.o());
        awardedTextTop.i(0, 0);
        awardedTextTop.a("");
        this.hudScene.d(awardedTextTop);
        statusText = new org.andengine.c.g.b_2(270, 448, impactFont,
                "Score for me You Have: 0123456789,Score for me You Have: 0123456789,Score for me You Have: 0123456789",
                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), this.o());
        statusText.i(0, 0);
        statusText.a("");
        statusText.e(0.6f);
        this.hudScene.d(statusText);
        pausePanel = new org.andengine.c.f.a_2(camera.j(), camera.k() + 55, panelPauseRegion, this.o());
        this.hudScene.d(pausePanel);
        pausePanel.a(false);
        thisTurnText = new org.andengine.c.g.b_2(215, 130 + camera.k(), impactFont, "Score for me this now: 0123456789",
                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), this.o());
        thisTurnText.i(0, 0);
        thisTurnText.a("");
        this.hudScene.d(thisTurnText);
        awardedTextMid = new org.andengine.c.g.b_2(215, 90 + camera.k(), impactFont, "Score for me awarded: 0123456789",
                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), this.o());
        awardedTextMid.i(0, 0);
        awardedTextMid.a("");
        this.hudScene.d(awardedTextMid);

        awardedTextLow = new org.andengine.c.g.b_2(215, 50 + camera.k(), impactFont, "Score for me awarded: 0123456789",
                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), this.o());
        awardedTextLow.i(0, 0);
        awardedTextLow.a("");
        this.hudScene.d(awardedTextLow);
    }

    final void scheduleRefresh() {
        org.andengine.c.a.b_2 refreshTimer = new org.andengine.c.a.b_2(1.0f);
        refreshTimer.a(new ScoreCallback(this));
        this.mainScene.a(refreshTimer);
    }

    private void checkForWin() {
        if (myScore >= targetScore) {
            EndGame();
        }
    }

    private void EndGame() {
        myDeckSprite.u();
        hideTurnPanels();
        int score = myScore - opponentScore + 100;
        endRound(0);
        statusText.a("");
        showMessage("You Won!", "Kwik Kash: " + score, "");
        if (soundVolume > 0) {
            winSound.d();
        }
        GameDataHelper persist = new GameDataHelper(getApplicationContext());
        persist.addCash((float) score, playerId);
        persist.close();
        GameDataHelper persistGains = new GameDataHelper(getApplicationContext());
        int winGains = persistGains.incrementMultLevelWins(playerId);
        if (winGains > 10 && googleApiClient.d()) {
            com.google.android.gms.games.c_2.i.a(googleApiClient, "ACHIEVEMENT_ID_PLACEHOLDER", winGains);
        }
        persistGains.close();
    }

    // temporary promotions override the stored power levels
    private void loadPromotions() {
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
        promoData.close();
        persist.close();
    }

    // a successful match may randomly steal points or power stock from the opponent
    private void applyComputerPower() {
        if (attackChance > 0) {
            Random random = new Random();
            if (random.nextInt(100 / attackChance) == 0) {
                GameDataHelper persist = new GameDataHelper(this);
                switch (random.nextInt(8)) {
                    case 1:
                        if (freezeUnlocked) {
                            int amount = attackPower * 1;
                            if (opponentFreezeStock <= amount) {
                                amount = opponentFreezeStock;
                            }
                            if (freezeStock + amount > 50) {
                                amount -= freezeStock + amount - 50;
                            }
                            persist.addPowerStock("freezecomputer", playerId, Integer.toString(amount));
                            freezeStock += amount;
                            showFloatingScore(amount, freezeButton, "+");
                            freezeStockText.a(Integer.toString(freezeStock));
                            sendAttack(13.0f, amount, attackPower * 10 + amount, 1);
                            if (soundVolume > 0) {
                                powerAbsorbSound.d();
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
                            confuseStockText.a(Integer.toString(confuseStock));
                            showFloatingScore(amount, confuseButton, "+");
                            sendAttack(13.0f, amount, attackPower * 10 + amount, 2);
                            if (soundVolume > 0) {
                                powerAbsorbSound.d();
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
                            pointDropStockText.a(Integer.toString(pointDropStock));
                            showFloatingScore(amount, pointDropButton, "+");
                            sendAttack(13.0f, amount, attackPower * 10 + amount, 3);
                            if (soundVolume > 0) {
                                powerAbsorbSound.d();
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
                            clearDeckStockText.a(Integer.toString(clearDeckStock));
                            showFloatingScore(amount, clearDeckButton, "+");
                            sendAttack(13.0f, amount, attackPower * 10 + amount, 4);
                            if (soundVolume > 0) {
                                powerAbsorbSound.d();
                            }
                        }
                        break;
                    default: {
                        int drained = drainOpponentScore(attackPower * 10);
                        myScore += attackPower * 10 + drained;
                        showScoreFloaters(attackPower * 10 + drained, drained, "+", "-");
                        sendAttack(13.0f, drained, attackPower * 10 + drained, 0);
                        updateMyScore();
                        if (soundVolume > 0) {
                            powerAbsorbSound.d();
                        }
                        break;
                    }
                }
                persist.close();
            }
        }
    }

    void startTimer() {
        countdownTimer = new org.andengine.b.b.c.b_2(1.0f, new CountdownHandler(this));
        this.mainScene.a(countdownTimer);
    }

    final void displayAdIfNeeded() {
        if (!adsRemoved) {
            runOnUiThread(new HideBannerTask(this));
        }
    }

    final void enablePowerButtons() {
        if (freezeUnlocked) {
            mainScene.a((org.andengine.c.d.d_2) freezeButton);
            startPowerCooldown((float) (20 / powerCooldownLevel), 1);
        }
        if (confuseUnlocked) {
            mainScene.a((org.andengine.c.d.d_2) confuseButton);
            startPowerCooldown((float) (10 / powerCooldownLevel), 2);
        }
        if (pointDropUnlocked) {
            mainScene.a((org.andengine.c.d.d_2) pointDropButton);
            startPowerCooldown((float) (15 / powerCooldownLevel), 3);
        }
        if (clearDeckUnlocked) {
            mainScene.a((org.andengine.c.d.d_2) clearDeckButton);
            startPowerCooldown((float) (20 / powerCooldownLevel), 4);
        }
    }

    final void hideTurnPanels() {
        dimOverlay.a(false);
        infoPanel.a(false);
    }

    final void applyDifficulty() {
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
        hideComboButtons();
    }

    // picks a random target score and game mode; mode 7 plays until a deck runs out
    private void rollTarget() {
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
            targetScore = 999999;
        }
        gameMode = mode;
    }

    final void sendStartGame() {
        rollTarget();
        byte[] buf = ("4:" + targetScore + ":" + gameMode).getBytes();
        for (Participant participant : (ArrayList<Participant>) participants) {
            com.google.android.gms.games.c_2.l.a(googleApiClient, null, buf, roomId, participant.k());
        }
    }

    final void sendRestartGame() {
        rollTarget();
        byte[] buf = ("10:" + targetScore + ":" + gameMode).getBytes();
        for (Participant participant : (ArrayList<Participant>) participants) {
            com.google.android.gms.games.c_2.l.a(googleApiClient, null, buf, roomId, participant.k());
        }
    }

    // host deals a card that is not on cooldown into a free middle slot
    final void dealMiddleCard() {
        int i = 0;
        Random random = new Random();
        int card;
        for (card = random.nextInt(52) + 1; cardCooldowns[card] != 0; card = random.nextInt(52) + 1) {
        }
        int slot = random.nextInt(5);
        int tries = 0;
        for (; slotHasCard[slot] && tries < 4; slot = random.nextInt(5), tries++) {
        }
        int duration = random.nextInt(4) + 3;
        if (!slotHasCard[slot] && cardCooldowns[card] == 0) {
            for (; i < 55; i++) {
                if (cardCooldowns[i] > 0) {
                    cardCooldowns[i]--;
                }
            }
            cardCooldowns[card] = 40;
            placeOpponentCard(slot, card, duration, "host");
        }
    }

    final void startOpponentTimer() {
        dealTimer = new org.andengine.b.b.c.b_2(1.0f, new DealTimerHandler(this));
        this.mainScene.a(dealTimer);
    }

    // the opponent's clear deck power: move cards from my deck to the opponent's
    private void dealDeckCards() {
        float limit = 10.0f;
        org.andengine.c.f.a_2 clearDeckSprite = new org.andengine.c.f.a_2(40, 50, clearDeckRegion, this.o());
        myDeckSprite.d(clearDeckSprite);
        clearDeckSprite.a(new org.andengine.c.a.a_2(0.7f, 1.0f, 0.2f));
        org.andengine.c.a.b_2 holdTimer = new org.andengine.c.a.b_2(1.0f);
        holdTimer.a(new SpriteListener(this, clearDeckSprite));
        clearDeckSprite.a(holdTimer);
        float strength = opponentPowerStrength * 10 / powersResistanceLevel;
        if (!(strength > 10.0f)) {
            limit = strength;
        }
        String dealtCardsList = "";
        int cardCount = 0;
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
        if (cardCount > 0) {
            final org.andengine.c.f.a_2 migrationCenterBg = new org.andengine.c.f.a_2(655, 85, playerBackRegion, this.o());
            mainScene.d(migrationCenterBg);
            org.andengine.c.a.i modifierA = new org.andengine.c.a.i(0.4f, migrationCenterBg.k(), opponentDeckSprite.k());
            org.andengine.c.a.j modifierB = new org.andengine.c.a.j(0.4f, migrationCenterBg.l(), opponentDeckSprite.l());
            migrationCenterBg.a(modifierA);
            migrationCenterBg.a(modifierB);
            org.andengine.c.a.b_2 dealTimerA = new org.andengine.c.a.b_2(0.5f);
            dealTimerA.a(new ReplaySpriteListener(this, migrationCenterBg, cardCount));
            this.mainScene.a(dealTimerA);
        }
        sendCardAward(14.0f, cardCount, dealtCardsList);
        deckIndex = 52;
        remainingCardsText.a(Integer.toString(52 - deckIndex));
        shuffleDeckAnimation(opponentPowerStrength * 10 / powersResistanceLevel, false);
    }

    static int access$2600(KwikMultiplayer multiplayer, org.andengine.c.f.a_2 card, int cardSlot, int middleSlot) {
        return multiplayer.moveCardToSlot(card, cardSlot, middleSlot);
    }

    private int moveCardToSlot(org.andengine.c.f.a_2 card, int cardSlot, int middleSlot) {
        org.andengine.c.a.i modifierA = new org.andengine.c.a.i(0.4f, myCards[cardSlot].k(), middleSlots[middleSlot].k());
        org.andengine.c.a.j modifierB = new org.andengine.c.a.j(0.4f, myCards[cardSlot].l(), middleSlots[middleSlot].l());
        myCards[cardSlot].a(modifierA);
        myCards[cardSlot].a(modifierB);
        org.andengine.c.a.b_2 holdTimer = new org.andengine.c.a.b_2(0.4f);
        holdTimer.a(true);
        holdTimer.a(new UnitRemovalListener(this, card, cardSlot));
        card.a(holdTimer);
        return 5;
    }

    private void createPowerButtons(float size) {
        freezeButton = new FreezeButton(this, 650, 270, freezeRegion, this.o());
        mainScene.d(freezeButton);
        freezeButton.a(freezeUnlocked);
        confuseButton = new ConfuseButton(this, 50, 270, confuseRegion, this.o());
        mainScene.d(confuseButton);
        confuseButton.a(confuseUnlocked);
        pointDropButton = new PointDropButton(this, 135, 270, pointDropRegion, this.o());
        mainScene.d(pointDropButton);
        pointDropButton.a(pointDropUnlocked);
        pointDropLabel = new org.andengine.c.g.b_2(10.0f, 1.0f, impactFont, "Score for me You Have: 0123456789",
                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), this.o());
        pointDropLabel.i(0, 0);
        pointDropLabel.a("");
        pointDropLabel.e(0.6f);
        pointDropButton.d(pointDropLabel);
        clearDeckButton = new ClearDeckButton(this, 740, 270, clearDeckRegion, this.o());
        mainScene.d(clearDeckButton);
        clearDeckButton.a(clearDeckUnlocked);
    }

    private void sendCardPosition(float x, float y, int slot, float messageType, int cardValue) {
        try {
            float relativeX = CoordinateScaler.toRelative(x, screenWidth);
            float relativeY = CoordinateScaler.toRelative(y, screenHeight);
            byte[] buf = (messageType + ":" + relativeX + ":" + relativeY + ":" + slot + ":" + cardValue).getBytes();
            for (Participant participant : (ArrayList<Participant>) participants) {
                com.google.android.gms.games.c_2.l.a(googleApiClient, null, buf, roomId, participant.k());
            }
        } catch (Exception e) {
            Log.d("sendUpdateCardMove", e.getMessage());
        }
    }

    private void createPlayerCard(float x, float y, int card, int slot) {
        myCards[slot] = new UnitPlacementSprite(this, x, y, cardRegions[card], this.o(), slot, slot);
    }

    private void startPowerCooldown(float duration, int power) {
        org.andengine.c.a.f fadeModifier = new org.andengine.c.a.a_2(0.1f, 1.0f, 0.4f);
        fadeModifier.a(true);
        switch (power) {
            case 1:
                mainScene.b((org.andengine.c.d.d_2) freezeButton);
                freezeButton.a(fadeModifier);
                break;
            case 2:
                mainScene.b((org.andengine.c.d.d_2) confuseButton);
                confuseButton.a(fadeModifier);
                break;
            case 3: {
                mainScene.b((org.andengine.c.d.d_2) pointDropButton);
                pointDropButton.a(fadeModifier);
                org.andengine.c.a.a_2 labelFade = new org.andengine.c.a.a_2(0.01f, 1.0f, 0.4f);
                pointDropLabel.a(labelFade);
                break;
            }
            case 4:
                mainScene.b((org.andengine.c.d.d_2) clearDeckButton);
                clearDeckButton.a(fadeModifier);
                break;
            default:
                break;
        }
        org.andengine.c.a.b_2 cooldownTimer = new org.andengine.c.a.b_2(duration);
        cooldownTimer.a(new ShowEffectListener(this, power));
        mainScene.a(cooldownTimer);
    }

    private void sendPointsUpdate(float messageType, int first, int second) {
        byte[] buf = (messageType + ":" + first + ":" + second).getBytes();
        for (Participant participant : (ArrayList<Participant>) participants) {
            com.google.android.gms.games.c_2.l.a(googleApiClient, null, buf, roomId, participant.k());
        }
    }

    private void sendAttack(float messageType, int stolen, int gained, int attackType) {
        byte[] buf = (messageType + ":" + stolen + ":" + gained + ":" + attackType).getBytes();
        for (Participant participant : (ArrayList<Participant>) participants) {
            com.google.android.gms.games.c_2.l.a(googleApiClient, null, buf, roomId, participant.k());
        }
    }

    final void sendPlayerStats(float messageType, int immunity, int instant, int freeze, int confuse, int pointDrop,
            int clearDeck, int strength, int cooldown, int resistance, int slots, int playerMultiplier) {
        byte[] buf = (messageType + ":" + immunity + ":" + instant + ":" + freeze + ":" + confuse + ":" + pointDrop
                + ":" + clearDeck + ":" + strength + ":" + cooldown + ":" + resistance + ":" + slots + ":"
                + playerMultiplier).getBytes();
        for (Participant participant : (ArrayList<Participant>) participants) {
            com.google.android.gms.games.c_2.l.a(googleApiClient, null, buf, roomId, participant.k());
        }
    }

    private void sendCardAward(float messageType, int count, String cards) {
        byte[] buf = (messageType + ":" + count + ":" + cards).getBytes();
        for (Participant participant : (ArrayList<Participant>) participants) {
            com.google.android.gms.games.c_2.l.a(googleApiClient, null, buf, roomId, participant.k());
        }
    }

    protected void shuffleDeckAnimation(float duration, boolean instant) {
        int i = 0;
        if (soundVolume > 0) {
            shuffleSound.d();
        }
        if (instantShuffle && instant) {
            deckOrder = new int[52];
            deckIndex = 0;
            deckOrder = cardHandScorer.dealDeck(jokersDealtRed, jokersDealtBlack);
            for (; i < cardSlotCount; i++) {
                refillSlot(i);
            }
            return;
        }
        this.myDeckSprite.a(new DeckResetTimer(this, duration, 0.01f, 1.0f));
    }

    private void sendCardDealt(int slot, float messageType, int card) {
        try {
            byte[] buf = (messageType + ":" + slot + ":" + card).getBytes();
            for (Participant participant : (ArrayList<Participant>) participants) {
                com.google.android.gms.games.c_2.l.a(googleApiClient, null, buf, roomId, participant.k());
            }
        } catch (Exception e) {
            Log.d("createCardforOpponent", e.getMessage());
        }
    }

    private void sendCardPlaced(int middleSlot, float y, int cardSlot, float messageType, int card) {
        try {
            float relativeY = CoordinateScaler.toRelative(y, screenHeight);
            byte[] buf = (messageType + ":" + middleSlot + ":" + relativeY + ":" + cardSlot + ":" + card).getBytes();
            for (Participant participant : (ArrayList<Participant>) participants) {
                com.google.android.gms.games.c_2.l.a(googleApiClient, null, buf, roomId, participant.k());
            }
        } catch (Exception e) {
            Log.d("sendUpdateCardMove", e.getMessage());
        }
    }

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
    private void placeOpponentCard(int slot, int card, int duration, String sender) {
        if (!slotHasCard[slot]) {
            if (this.middleCardSprites[slot] != null) {
                this.middleCardSprites[slot].u();
                this.middleCardSprites[slot].r();
            }
            middleCardValues[slot] = card;
            middleCardDurations[slot] = duration;
            slotHasCard[slot] = true;
            this.middleCardSprites[slot] = new org.andengine.c.f.a_2(middleSlots[slot].k(), middleSlots[slot].l(),
                    cardRegions[card], this.o());
            this.middleCardSprites[slot].a(770, 771);
            org.andengine.c.a.f fadeModifier = new org.andengine.c.a.a_2(duration, 1.0f, 0.0f);
            fadeModifier.a(true);
            this.middleCardSprites[slot].a(fadeModifier);
            mainScene.d(this.middleCardSprites[slot]);
            org.andengine.c.a.b_2 expireTimer = new org.andengine.c.a.b_2(duration);
            expireTimer.a(new ResetSlotListener(this, slot));
            this.middleCardSprites[slot].a(expireTimer);
            if (sender.contains("host")) {
                byte[] buf = ("2:" + slot + ":" + card + ":" + duration).getBytes();
                for (Participant participant : (ArrayList<Participant>) participants) {
                    com.google.android.gms.games.c_2.l.a(googleApiClient, null, buf, roomId, participant.k());
                }
            }
        }
    }

    private void showScoreFloaters(int myPoints, int opponentPoints, String myPrefix, String opponentPrefix) {
        org.andengine.c.g.b_2 myScoreFloater = new org.andengine.c.g.b_2(0, 0, scoreFontBlue, "Score: 0123456789",
                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), this.o());
        myScoreFloater.i(0, 0);
        myScoreFloater.a(myPrefix + myPoints);
        myScoreFloater.a(remainingCardsText.k() + 30);
        myScoreFloater.b(remainingCardsText.l());
        myScoreFloater.e(0.4f);
        this.hudScene.d(myScoreFloater);
        org.andengine.c.a.b_2 holdTimer = new org.andengine.c.a.b_2(1.0f);
        holdTimer.a(new FadeListener(this, myScoreFloater));
        myScoreFloater.a(holdTimer);
        org.andengine.c.g.b_2 opponentScoreFloater = new org.andengine.c.g.b_2(0, 0, scoreFontRed, "Score: 0123456789",
                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), this.o());
        opponentScoreFloater.i(0, 0);
        opponentScoreFloater.a(opponentPrefix + opponentPoints);
        opponentScoreFloater.a(opponentRemainingText.k() + 30);
        opponentScoreFloater.b(opponentRemainingText.l());
        opponentScoreFloater.e(0.4f);
        this.hudScene.d(opponentScoreFloater);
        org.andengine.c.a.b_2 opponentHoldTimer = new org.andengine.c.a.b_2(1.0f);
        opponentHoldTimer.a(new FadeListener3(this, opponentScoreFloater));
        opponentScoreFloater.a(opponentHoldTimer);
    }

    private void scoreAllSlots(int cardSlot, org.andengine.c.f.a_2 card) {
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

    private void showFloatingScore(int points, org.andengine.c.f.a_2 anchor, String prefix) {
        org.andengine.c.g.b_2 modScoreText = new org.andengine.c.g.b_2(0, 0, scoreFontBlue, "Score: 0123456789",
                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), this.o());
        modScoreText.i(0, 0);
        modScoreText.a(prefix + points);
        modScoreText.a(anchor.k() - 30);
        modScoreText.b(anchor.l());
        modScoreText.e(0.4f);
        this.hudScene.d(modScoreText);
        org.andengine.c.a.b_2 holdTimer = new org.andengine.c.a.b_2(1.0f);
        holdTimer.a(new FadeListener2(this, modScoreText));
        modScoreText.a(holdTimer);
    }

    static void access$2800(KwikMultiplayer multiplayer, float x, float y, int card, int slot) {
        multiplayer.createPlayerCard(x, y, card, slot);
    }

    static void access$2900(KwikMultiplayer multiplayer, float duration, int power) {
        multiplayer.startPowerCooldown(duration, power);
    }

    static void access$3200(KwikMultiplayer multiplayer, float duration, boolean instant) {
        multiplayer.showOpponentDeck(duration, instant);
    }

    static void access$3300(KwikMultiplayer multiplayer, int slot) {
        multiplayer.refillSlot(slot);
    }

    static void access$3400(KwikMultiplayer multiplayer, int slot, float messageType, int card) {
        multiplayer.sendCardDealt(slot, messageType, card);
    }

    static void access$3500(KwikMultiplayer multiplayer, int middleSlot, float y, int cardSlot, float messageType,
            int card) {
        multiplayer.sendCardPlaced(middleSlot, y, cardSlot, messageType, card);
    }

    static void access$3600(KwikMultiplayer multiplayer, int slot, int card) {
        multiplayer.setSlotCard(slot, card);
    }

    static void access$3700(KwikMultiplayer multiplayer, int a, int b, int powerMultiplier) {
        multiplayer.awardTwoOfKind(a, b, powerMultiplier);
    }

    static void access$3800(KwikMultiplayer multiplayer, int a, int b, int c, int powerMultiplier) {
        multiplayer.awardThreeOfKind(a, b, c, powerMultiplier);
    }

    static void access$3900(KwikMultiplayer multiplayer, String invitationId) {
        multiplayer.joinRoom(invitationId);
    }

    static void access$4000(KwikMultiplayer multiplayer, String top, String middle, String bottom) {
        multiplayer.showMessage(top, middle, bottom);
    }

    static void access$4100(KwikMultiplayer multiplayer, org.andengine.c.f.a_2 sprite) {
        multiplayer.removeSpriteFromScene(sprite);
    }

    static void access$4200(KwikMultiplayer multiplayer, org.andengine.c.f.a_2 card, int cardSlot) {
        multiplayer.handleCardDrop(card, cardSlot);
    }

    private void showStatus(String first, String second, String third) {
        statusText.a(first + " " + second + " " + third);
    }

    private void removeSpriteFromScene(org.andengine.c.f.a_2 sprite) {
        runOnUpdateThread(new RemoveSpriteTask(this, sprite));
    }

    // a card dropped on a matching middle card scores, otherwise it returns to its slot
    private void handleCardDrop(org.andengine.c.f.a_2 mCard, int slotB) {
        boolean cardPlaceLock = true;
        for (int i = 0; i < 5; i++) {
            if (mCard.a(middleSlots[i]) && cardPlaceLock && slotHasCard[i]) {
                int slotScore = cardHandScorer.compareCards(slotCardValues[slotB], middleCardValues[i], matchByColor,
                        matchBySuit, matchByValue, matchByRank, matchDifferent, matchOddsEvens, matchDifferentColors);
                if (slotScore > 0) {
                    if (soundVolume > 0) {
                        scoringSound.d();
                    }
                    applyComputerPower();
                    cardPlaceLock = false;
                    if (allSlotScore) {
                        scoreAllSlots(slotB, mCard);
                    } else {
                        mainScene.b((org.andengine.c.d.d_2) mCard);
                        mainScene.e(mCard);
                        myScore += multiplier * slotScore;
                        updateMyScore();
                        sendPointsUpdate(8.0f, i, multiplier * slotScore);
                        refillSlot(slotB);
                        showPointsPopup(slotScore * multiplier, i);
                        checkForWin();
                    }
                }
            }
        }
        if (cardPlaceLock) {
            mCard.c(upperSlots[slotB]);
            if (soundVolume > 0) {
                wrongSound.d();
            }
            sendCardPosition(mCard.k(), lowerSlots[slotB].l(), slotB, 1.0f, slotCardValues[slotB]);
        }
    }

    // the opponent's freeze power
    private void resetSlotsForNextRound() {
        for (int i = 0; i < cardSlotCount; i++) {
            freezeCardTouch(i);
            showFreezeOverlay(i);
            if (pendingRemoval[i]) {
                pendingRemoval[i] = false;
                myCards[i].u();
                myCards[i].c(upperSlots[i]);
            }
        }
        if (soundVolume > 0) {
            freezeSound.d();
        }
        frozenCounter = 10;
        org.andengine.c.a.b_2 freezeTimer = new org.andengine.c.a.b_2(opponentPowerStrength * 10 / powersResistanceLevel);
        freezeTimer.a(new ClearSlotsListener(this));
        mainScene.a(freezeTimer);
    }

    // the opponent's confuse power: my cards show random faces
    private void dealAllSlots() {
        confusedCounter = 10;
        if (soundVolume > 0) {
            poofSound.d();
        }
        for (int i = 0; i < cardSlotCount; i++) {
            if (slotCardValues[i] != 65) {
                if (myCards[i] != null) {
                    mainScene.b((org.andengine.c.d.d_2) myCards[i]);
                    myCards[i].r();
                }
                int randomCard = new Random().nextInt(52) + 1;
                createPlayerCard(upperSlots[i].k(), upperSlots[i].l(), randomCard, i);
                if (frozenCounter != 0) {
                    showFreezeOverlay(i);
                } else {
                    mainScene.a((org.andengine.c.d.d_2) myCards[i]);
                }
                mainScene.d(myCards[i]);
                transformCard(i);
                org.andengine.c.f.a_2 poofSprite = new org.andengine.c.f.a_2(40, 50, poofRegion, this.o());
                poofSprite.e(0.6f);
                myCards[i].d(poofSprite);
                if (frozenCounter != 0) {
                    showFreezeOverlay(i);
                } else {
                    mainScene.a((org.andengine.c.d.d_2) myCards[i]);
                }
                org.andengine.c.a.b_2 poofTimer = new org.andengine.c.a.b_2(0.5f);
                poofTimer.a(new SpriteFadeListener(this, poofSprite));
                mainScene.a(poofTimer);
            }
        }
        hideComboButtons();
        org.andengine.c.a.b_2 confuseTimer = new org.andengine.c.a.b_2(opponentPowerStrength * 10 / powersResistanceLevel);
        confuseTimer.a(new ShowGoListener(this));
        mainScene.a(confuseTimer);
    }

    final void showComboButtons() {
        if (cardSlotCount > 1) {
            pairButton.a(true);
            mainScene.a((org.andengine.c.d.d_2) pairButton);
        }
        if (cardSlotCount > 2) {
            threeButton.a(true);
            mainScene.a((org.andengine.c.d.d_2) threeButton);
        }
        if (cardSlotCount > 4) {
            straightButton.a(true);
            mainScene.a((org.andengine.c.d.d_2) straightButton);
        }
        if (cardSlotCount > 4) {
            flushButton.a(true);
            mainScene.a((org.andengine.c.d.d_2) flushButton);
        }
    }

    private void hideComboButtons() {
        if (cardSlotCount > 1 && pairButton != null) {
            mainScene.b((org.andengine.c.d.d_2) pairButton);
            pairButton.a(false);
        }
        if (cardSlotCount > 2 && threeButton != null) {
            mainScene.b((org.andengine.c.d.d_2) threeButton);
            threeButton.a(false);
        }
        if (cardSlotCount > 4) {
            if (straightButton != null) {
                straightButton.a(false);
                mainScene.b((org.andengine.c.d.d_2) straightButton);
            }
            if (flushButton != null) {
                flushButton.a(false);
                mainScene.b((org.andengine.c.d.d_2) flushButton);
            }
        }
    }

    final void updateOpponentScore() {
        if (opponentScore < 1000) {
            opponentScoreText.e(.8f);
            opponentScoreText.b(705, 404);
        } else {
            opponentScoreText.e(.45f);
            opponentScoreText.b(732, 412);
        }
        opponentScoreText.a(Integer.toString(opponentScore));
    }

    final void updateMyScore() {
        if (myScore < 1000) {
            myScoreText.e(.8f);
            myScoreText.b(705, 42);
        } else {
            myScoreText.b(732, 50);
            myScoreText.e(.45f);
        }
        myScoreText.a(Integer.toString(myScore));
    }

    private void loadCardGraphics() {
        int i = 1;
        org.andengine.opengl.c.a.a.b_2.a("gfx/card/");
        cardAtlas = new org.andengine.opengl.c.a.a.c_2(this.p(), 1224, 1224, org.andengine.opengl.c.f.b);
        playerBackRegion = org.andengine.opengl.c.a.a.b_2.a(cardAtlas, this, "playerback.png");
        computerBackRegion = org.andengine.opengl.c.a.a.b_2.a(cardAtlas, this, "computerback.png");
        for (; i < 55; i++) {
            cardRegions[i] = org.andengine.opengl.c.a.a.b_2.a(cardAtlas, this, i + ".png");
        }
        backgroundRegion = org.andengine.opengl.c.a.a.b_2.a(cardAtlas, this, "backgroundgray.png");
        freezingRegion = org.andengine.opengl.c.a.a.b_2.a(cardAtlas, this, "freezing.png");
        try {
            cardAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 1, 0));
            cardAtlas.f();
        } catch (org.andengine.opengl.c.a.b.a.f e) {
            org.andengine.e.d.a_2.a(e);
        }
    }

    private void loadMenuBackground() {
        org.andengine.opengl.c.a.a.b_2.a("gfx/card/");
        menuBackgroundAtlas = new org.andengine.opengl.c.a.a.c_2(this.p(), 1024, 1024, org.andengine.opengl.c.f.b);
        menuBackgroundRegion = org.andengine.opengl.c.a.a.b_2.a(menuBackgroundAtlas, this, "menu_background.png");
        try {
            menuBackgroundAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 1, 0));
            menuBackgroundAtlas.f();
        } catch (Exception e) {
            org.andengine.e.d.a_2.a(e);
        }
    }

    private void loadPowerGraphics() {
        org.andengine.opengl.c.a.a.b_2.a("gfx/card/");
        powerAtlas = new org.andengine.opengl.c.a.a.c_2(this.p(), 1424, 1424, org.andengine.opengl.c.f.b);
        pairUpRegion = org.andengine.opengl.c.a.a.b_2.a(powerAtlas, this, "pairup.png");
        threeKindRegion = org.andengine.opengl.c.a.a.b_2.a(powerAtlas, this, "threekind.png");
        straightRegion = org.andengine.opengl.c.a.a.b_2.a(powerAtlas, this, "straight.png");
        flushRegion = org.andengine.opengl.c.a.a.b_2.a(powerAtlas, this, "flush.png");
        confuseRegion = org.andengine.opengl.c.a.a.b_2.a(powerAtlas, this, "confusecomputer.png");
        freezeRegion = org.andengine.opengl.c.a.a.b_2.a(powerAtlas, this, "freezecomp.png");
        clearDeckRegion = org.andengine.opengl.c.a.a.b_2.a(powerAtlas, this, "cleardeck.png");
        pointDropRegion = org.andengine.opengl.c.a.a.b_2.a(powerAtlas, this, "pointdrop.png");
        noRegion = org.andengine.opengl.c.a.a.b_2.a(powerAtlas, this, "no.png");
        yesRegion = org.andengine.opengl.c.a.a.b_2.a(powerAtlas, this, "yes.png");
        try {
            powerAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 1, 0));
            powerAtlas.f();
        } catch (org.andengine.opengl.c.a.b.a.f e) {
            org.andengine.e.d.a_2.a(e);
        }
    }

    private void loadPointsGraphics() {
        org.andengine.opengl.c.a.a.b_2.a("gfx/points/");
        pointsAtlas = new org.andengine.opengl.c.a.a.c_2(this.p(), 2024, 2024, org.andengine.opengl.c.f.b);
        norteVioRegion = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, this, "kwik-kards.png");
        explosionRegion = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, this, "explosion.png");
        questionRegion = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, this, "question.png");
        poofRegion = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, this, "poof.png");
        panelInfoRegion = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, this, "panelmenuinfo.png");
        panelPauseRegion = org.andengine.opengl.c.a.a.b_2.a(pointsAtlas, this, "panelpause.png");
        try {
            pointsAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 1, 0));
            pointsAtlas.f();
        } catch (org.andengine.opengl.c.a.b.a.f e) {
            org.andengine.e.d.a_2.a(e);
        }
    }

    final void clearPendingPanels() {
        if (acceptButton != null) {
            detachSprite(acceptButton);
        }
        if (acceptButton != null) {
            detachSprite(denyButton);
        }
    }

    private void createDeckSprites(float myTextSize) {
        if (cardSlotCount > 1) {
            pairButton = new TripleMatchButton(this, 180, 150, pairUpRegion, this.o());
            this.mainScene.d(pairButton);
        }
        if (cardSlotCount > 2) {
            threeButton = new QuadMatchButton(this, 440, 150, threeKindRegion, this.o());
            this.mainScene.d(threeButton);
        }
        if (cardSlotCount > 4) {
            straightButton = new ScoreMatchButton(this, 305, 150, straightRegion, this.o());
            this.mainScene.d(straightButton);
            flushButton = new ChainMatchButton(this, 580, 150, flushRegion, this.o());
            this.mainScene.d(flushButton);
        }
    }

    private void sendDealtCount(float messageType, int dealt, int slot) {
        byte[] buf = (messageType + ":" + dealt + ":" + slot).getBytes();
        for (Participant participant : (ArrayList<Participant>) participants) {
            com.google.android.gms.games.c_2.l.a(googleApiClient, null, buf, roomId, participant.k());
        }
    }

    void showOpponentDeck(float duration, boolean instant) {
        if (soundVolume > 0) {
            shuffleSound.d();
        }
        if (!opponentInstantShuffle || !instant) {
            this.opponentDeckSprite.a(new IdleTimer(this, duration, 0.01f, 1.0f));
        }
    }

    private void sendInitialCard(int slot, float messageType, int card) {
        byte[] buf = (messageType + ":" + slot + ":" + card).getBytes();
        for (Participant participant : (ArrayList<Participant>) participants) {
            com.google.android.gms.games.c_2.l.a(googleApiClient, null, buf, roomId, participant.k());
        }
    }

    private void showPointsPopup(final int points, int slot) {
        org.andengine.c.g.b_2 modScoreText = new org.andengine.c.g.b_2(0, 0, scoreFontBlue, "Score: 0123456789",
                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), this.o());
        modScoreText.i(0.0f, 0.0f);
        modScoreText.a("+" + points);
        modScoreText.a(middleSlots[slot].k() - 35);
        modScoreText.b(middleSlots[slot].l() - 80);
        modScoreText.e(0.5f);
        this.hudScene.d(modScoreText);
        modScoreText.a(new org.andengine.c.a.a_2(0.7f, 1.0f, 0.2f));
        org.andengine.c.a.b_2 holdTimer = new org.andengine.c.a.b_2(1.0f);
        holdTimer.a(new DetachCallback(this, modScoreText));
        modScoreText.a(holdTimer);
    }

    private void showComboScore(int points, org.andengine.c.f.a_2 comboButton) {
        org.andengine.c.g.b_2 modScoreText = new org.andengine.c.g.b_2(0, 0, scoreFontBlue, "Score: 0123456789",
                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), this.o());
        modScoreText.i(0.0f, 0.0f);
        modScoreText.a("+" + points);
        modScoreText.a(comboButton.k() - 35);
        modScoreText.b(comboButton.l() + 30);
        modScoreText.e(0.5f);
        this.hudScene.d(modScoreText);
        modScoreText.a(new org.andengine.c.a.a_2(0.7f, 1.0f, 0.2f));
        org.andengine.c.a.b_2 holdTimer = new org.andengine.c.a.b_2(1.0f);
        holdTimer.a(new ShowResultListener(this, modScoreText));
        modScoreText.a(holdTimer);
    }

    static void access$4900(KwikMultiplayer multiplayer, String first, String second, String third) {
        multiplayer.showStatus(first, second, third);
    }

    private void showMessage(String top, String middle, String bottom) {
        thisTurnText.a(top);
        awardedTextMid.a(middle);
        awardedTextLow.a(bottom);
    }

    private void detachSprite(org.andengine.c.f.a_2 sprite) {
        runOnUpdateThread(new HideAndRemoveSpriteTask(this, sprite));
    }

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
        soundVolume = Float.parseFloat(playerData.getString(playerData.getColumnIndex("soundeffects")));
        soundVolume /= 10.0f;
        cardDropSound.a(soundVolume);
        pointDropSound.a(soundVolume);
        powerAbsorbSound.a(soundVolume);
        absorbedSound.a(soundVolume);
        shuffleSound.a(soundVolume);
        comboSound.a(soundVolume);
        winSound.a(soundVolume);
        loseSound.a(soundVolume);
        freezeSound.a(soundVolume);
        unfreezeSound.a(soundVolume);
        cardPlaceSound.a(soundVolume);
        poofSound.a(soundVolume);
        scoringSound.a(soundVolume);
        bonusSound.a(soundVolume);
        wrongSound.a(soundVolume);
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
        freezeStockText = new org.andengine.c.g.b_2(680, 255, powerCountFont, "99 Minutes 99 Seconds",
                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), this.o());
        freezeStockText.i(0, 0);
        freezeStockText.a(Integer.toString(freezeStock));
        hudScene.d(freezeStockText);
        confuseStockText = new org.andengine.c.g.b_2(90, 255, powerCountFont, "99 Minutes 99 Seconds",
                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), this.o());
        confuseStockText.i(0, 0);
        confuseStockText.a(Integer.toString(confuseStock));
        hudScene.d(confuseStockText);
        pointDropStockText = new org.andengine.c.g.b_2(160, 255, powerCountFont, "99 Minutes 99 Seconds",
                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), this.o());
        pointDropStockText.i(0, 0);
        pointDropStockText.a(Integer.toString(pointDropStock));
        hudScene.d(pointDropStockText);
        clearDeckStockText = new org.andengine.c.g.b_2(775, 255, powerCountFont, "99 Minutes 99 Seconds",
                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), this.o());
        clearDeckStockText.i(0, 0);
        clearDeckStockText.a(Integer.toString(clearDeckStock));
        hudScene.d(clearDeckStockText);
        freezeStockText.a(freezeUnlocked);
        confuseStockText.a(confuseUnlocked);
        pointDropStockText.a(pointDropUnlocked);
        clearDeckStockText.a(clearDeckUnlocked);
        loadPromotions();
    }

    final void sendPowerUsed(float messageType, int power, int value) {
        byte[] buf = (messageType + ":" + power + ":" + value).getBytes();
        for (Participant participant : (ArrayList<Participant>) participants) {
            com.google.android.gms.games.c_2.l.a(googleApiClient, null, buf, roomId, participant.k());
        }
    }

    private void disableCardTouch(int slot) {
        mainScene.b((org.andengine.c.d.d_2) myCards[slot]);
    }

    private void showMyCard(int slot, int card) {
        float x = upperSlots[slot].k();
        float y = upperSlots[slot].l();
        if (myCards[slot] != null) {
            removeCardFromBoard(slot);
        }
        createPlayerCard(x, y, card, slot);
        mainScene.a((org.andengine.c.d.d_2) myCards[slot]);
        mainScene.d(myCards[slot]);
    }

    static void access$5200(KwikMultiplayer multiplayer, int slot) {
        multiplayer.showSlotGlow(slot);
    }

    protected void endRound(final int reason) {
        if (!adsRemoved) {
            this.runOnUiThread(new AdViewShowTask(this));
        }
        infoPanel.a(true);
        dimOverlay.a(true);
        for (int i = 0; i < cardSlotCount; i++) {
            if (slotCardValues[i] != 65) {
                disableCardTouch(i);
            }
        }
        if (cardSlotCount > 1) {
            mainScene.b((org.andengine.c.d.d_2) pairButton);
        }
        if (cardSlotCount > 2) {
            mainScene.b((org.andengine.c.d.d_2) threeButton);
        }
        if (cardSlotCount > 4) {
            mainScene.b((org.andengine.c.d.d_2) straightButton);
            mainScene.b((org.andengine.c.d.d_2) flushButton);
        }
        if (freezeUnlocked) {
            mainScene.b((org.andengine.c.d.d_2) freezeButton);
        }
        if (confuseUnlocked) {
            mainScene.b((org.andengine.c.d.d_2) confuseButton);
        }
        if (pointDropUnlocked) {
            mainScene.b((org.andengine.c.d.d_2) pointDropButton);
        }
        if (clearDeckUnlocked) {
            mainScene.b((org.andengine.c.d.d_2) clearDeckButton);
        }
        handRevealLimit = -1;
        handRevealIndex = -1;
        org.andengine.c.a.b_2 scoreTimer = new org.andengine.c.a.b_2(2f);
        scoreTimer.a(new MultiplayerCallback(this, reason));
        scoreTimer.a(true);
        this.mainScene.a(scoreTimer);
    }

    // maps the opponent's combo type to the middle slot the points are shown at
    private void applyOpponentPoints(int points, int comboType) {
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

    private void refillSlot(int slot) {
        slotCardValues[slot] = 65;
        if (deckIndex <= 51) {
            slotCardValues[slot] = deckOrder[deckIndex];
            if (confusedCounter > 0) {
                int randomCard = new Random().nextInt(52) + 1;
                showMyCard(slot, randomCard);
                sendCardDealt(slot, 5.0f, randomCard);
            } else {
                showMyCard(slot, slotCardValues[slot]);
                sendCardDealt(slot, 5.0f, deckOrder[deckIndex]);
            }
            deckIndex++;
            remainingCardsText.a(Integer.toString(52 - deckIndex));
            updateComboButtons();
            if (frozenCounter != 0) {
                showFreezeOverlay(slot);
            }
            sendDealtCount(6.0f, deckIndex, slot);
            if (deckIndex > 51) {
                if (endOnDeckEmpty) {
                    if (myScore < opponentScore) {
                        myScore = opponentScore;
                    }
                    EndGame();
                } else {
                    shuffleDeckAnimation(10.0f, true);
                }
            }
        } else {
            updateComboButtons();
            sendDealtCount(7.0f, deckIndex, slot);
            remainingCardsText.a("0");
        }
    }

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

    private void showChallengePrompt(String id) {
        acceptButton = new LevelSelectButton(this, 300.0f, 190.0f, chipRegion, this.o(), id);
        acceptButton.e(0.35f);
        this.mainScene.d(acceptButton);
        this.mainScene.a((org.andengine.c.d.d_2) acceptButton);
        org.andengine.c.g.b_2 acceptText = new org.andengine.c.g.b_2(110.0f, 115.0f, this.titleFontBlack,
                "Score for me You Won!: 0123456789", new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), this.o());
        acceptText.i(0, 0);
        acceptText.a("Accept");
        acceptText.e(1.1f);
        acceptButton.d(acceptText);

        denyButton = new LeaderboardButton(this, 500.0f, 190.0f, blueChipRegion, this.o(), id);
        denyButton.e(0.35f);
        this.mainScene.d(denyButton);
        this.mainScene.a((org.andengine.c.d.d_2) denyButton);
        org.andengine.c.g.b_2 denyText = new org.andengine.c.g.b_2(135.0f, 105.0f, this.titleFontBlue,
                "Score for me You Have: 0123456789", new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), this.o());
        denyText.i(0, 0);
        denyText.a("Deny");
        denyText.e(1.4f);
        denyButton.d(denyText);
    }

    private void showSlotGlow(final int slotNumber) {
        if (this.opponentCards[slotNumber] != null) {
            if (this.opponentFreezeOverlays[slotNumber] != null) {
                this.opponentFreezeOverlays[slotNumber].r();
            }
            this.opponentFreezeOverlays[slotNumber] = new org.andengine.c.f.a_2(35, 48, freezingRegion, this.o());
            this.opponentCards[slotNumber].d(opponentFreezeOverlays[slotNumber]);
            this.opponentFreezeOverlays[slotNumber].a(770, 771);
            org.andengine.c.a.f fadeModifier = new org.andengine.c.a.a_2(0.01f, 1.0f, 0.7f);
            fadeModifier.a(true);
            this.opponentFreezeOverlays[slotNumber].a(fadeModifier);
        }
    }

    private void addOpponentScore(int points, int slot) {
        org.andengine.c.g.b_2 modScoreText = new org.andengine.c.g.b_2(0, 0, scoreFontRed, "Score: 0123456789",
                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), this.o());
        modScoreText.i(0.0f, 0.0f);
        modScoreText.a("+" + points);
        modScoreText.a(middleSlots[slot].k() - 35);
        modScoreText.b(middleSlots[slot].l());
        modScoreText.e(0.5f);
        this.hudScene.d(modScoreText);
        modScoreText.a(new org.andengine.c.a.a_2(0.7f, 1.0f, 0.2f));
        org.andengine.c.a.b_2 holdTimer = new org.andengine.c.a.b_2(1.0f);
        holdTimer.a(new TextSpriteTapListener(this, modScoreText));
        modScoreText.a(holdTimer);
        opponentScore += points;
        updateOpponentScore();
        if (opponentScore >= targetScore) {
            endRound(0);
            statusText.a("");
            awardedTextMid.a("You Lost!");
            if (soundVolume > 0) {
                loseSound.d();
            }
        }
    }

    private void joinRoom(String invitationId) {
        com.google.android.gms.games.multiplayer.realtime.i builder = com.google.android.gms.games.multiplayer.realtime.g.a(this);
        builder.a(invitationId).a((com.google.android.gms.games.multiplayer.realtime.b_2) this)
                .a((com.google.android.gms.games.multiplayer.realtime.l) this);
        com.google.android.gms.games.c_2.l.b(googleApiClient, builder.a());
    }

    final void showSpecialEffect(final int points) {
        org.andengine.c.f.a_2 migrationCenterBg = new org.andengine.c.f.a_2(770, 440, explosionRegion, this.o());
        migrationCenterBg.e(0.8f);
        this.hudScene.d(migrationCenterBg);
        org.andengine.c.g.b_2 deckCardText = new org.andengine.c.g.b_2(745, 410, menuFont, "Score: 0123456789",
                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), this.o());
        deckCardText.i(0.0f, 0.0f);
        deckCardText.a("");
        this.hudScene.d(deckCardText);
        migrationCenterBg.a(770, 771);
        org.andengine.c.a.f fadeModifierA = new org.andengine.c.a.a_2(2.0f, 1.0f, 0.01f);
        fadeModifierA.a(true);
        migrationCenterBg.a(fadeModifierA);
        deckCardText.a(770, 771);
        org.andengine.c.a.f fadeModifierB = new org.andengine.c.a.a_2(2.0f, 1.0f, 0.01f);
        fadeModifierB.a(true);
        deckCardText.a(fadeModifierB);
        org.andengine.c.a.b_2 holdTimer = new org.andengine.c.a.b_2(2.0f);
        holdTimer.a(new DetachPairCallback(this, deckCardText, migrationCenterBg));
        deckCardText.a(holdTimer);
    }

    void showCardAt(final int cardLocation, final int toReveal) {
        float x = lowerSlots[cardLocation].k();
        float y = lowerSlots[cardLocation].l();
        opponentCards[cardLocation] = new org.andengine.c.f.a_2(x, y, cardRegions[toReveal], this.o());
        this.mainScene.d(opponentCards[cardLocation]);
        if (!opponentOverlaysDisabled) {
            if (opponentQuestionOverlays[cardLocation] != null) {
                opponentQuestionOverlays[cardLocation].r();
            }
            opponentQuestionOverlays[cardLocation] = new org.andengine.c.f.a_2(35, 50, questionRegion, this.o());
            opponentCards[cardLocation].d(opponentQuestionOverlays[cardLocation]);
            if (!opponentFreezeOverlayDisabled) {
                showSlotGlow(cardLocation);
            }
        }
    }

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

    private void removeCardFromBoard(final int removeSlot) {
        detachSprite(myCards[removeSlot]);
    }

    private int drainOpponentScore(int amount) {
        if (amount >= opponentScore) {
            amount = opponentScore;
        }
        opponentScore -= amount;
        updateOpponentScore();
        return amount;
    }

    private void dealInitialCard(int slot) {
        slotCardValues[slot] = deckOrder[deckIndex];
        showMyCard(slot, slotCardValues[slot]);
        sendInitialCard(slot, 3.0f, deckOrder[deckIndex]);
        deckIndex++;
        remainingCardsText.a(Integer.toString(52 - deckIndex));
        sendDealtCount(6.0f, deckIndex, slot);
    }

    private void subtractScore(int amount) {
        if (soundVolume > 0) {
            pointDropSound.d();
        }
        myScore -= amount;
        updateMyScore();
        showScorePopup(amount);
    }

    void showScorePopup(final int points) {
        org.andengine.c.f.a_2 migrationCenterBg = new org.andengine.c.f.a_2(770, 70, explosionRegion, this.o());
        migrationCenterBg.e(0.8f);
        this.hudScene.d(migrationCenterBg);
        org.andengine.c.g.b_2 deckCardText = new org.andengine.c.g.b_2(745, 50, menuFont, "Score: 0123456789",
                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), this.o());
        deckCardText.i(0.0f, 0.0f);
        deckCardText.a("");
        this.hudScene.d(deckCardText);
        migrationCenterBg.a(770, 771);
        org.andengine.c.a.f fadeModifierA = new org.andengine.c.a.a_2(1.0f, 1.0f, 0.01f);
        fadeModifierA.a(true);
        migrationCenterBg.a(fadeModifierA);
        deckCardText.a(770, 771);
        org.andengine.c.a.f fadeModifierB = new org.andengine.c.a.a_2(1.0f, 1.0f, 0.01f);
        fadeModifierB.a(true);
        deckCardText.a(fadeModifierB);
        org.andengine.c.a.b_2 holdTimer = new org.andengine.c.a.b_2(1.0f);
        holdTimer.a(new SceneSpriteListener(this, deckCardText, migrationCenterBg));
        deckCardText.a(holdTimer);
    }

    final void showFreezeOverlay(int slot) {
        if (slotCardValues[slot] != 65) {
            if (freezeOverlays[slot] != null) {
                freezeOverlays[slot].r();
            }
            freezeOverlays[slot] = new org.andengine.c.f.a_2(35, 48, freezingRegion, this.o());
            myCards[slot].d(freezeOverlays[slot]);
            freezeOverlays[slot].a(770, 771);
            org.andengine.c.a.f fadeModifier = new org.andengine.c.a.a_2(0.01f, 1.0f, 0.7f);
            fadeModifier.a(true);
            freezeOverlays[slot].a(fadeModifier);
        }
    }

    private void freezeCardTouch(int slot) {
        mainScene.b((org.andengine.c.d.d_2) myCards[slot]);
    }

    private void hideOpponentCard(int slot) {
        opponentCards[slot].a(false);
    }

    final void fadeOutCard(int slot) {
        org.andengine.c.a.f fadeModifier = new org.andengine.c.a.a_2(0.01f, 1.0f, 0.4f);
        fadeModifier.a(true);
        myCards[slot].a(fadeModifier);
        mainScene.b((org.andengine.c.d.d_2) myCards[slot]);
        org.andengine.c.a.b_2 holdTimer = new org.andengine.c.a.b_2(1.3f);
        holdTimer.a(new UnitFlashListener(this, slot));
        myCards[slot].a(holdTimer);
    }

    // returns the middle slot where the card scores most, or 5 if none
    final int getRandomSlot(int cardSlot) {
        int position = 5;
        int points = 0;
        for (int i = 0; i < 5; i++) {
            if (slotHasCard[i]) {
                int slotScore = cardHandScorer.compareCards(slotCardValues[cardSlot], middleCardValues[i], matchByColor,
                        matchBySuit, matchByValue, matchByRank, matchDifferent, matchOddsEvens, matchDifferentColors);
                if (slotScore > 0) {
                    if (points == 0) {
                        points = slotScore;
                        position = i;
                    } else if (slotScore > points) {
                        points = slotScore;
                        position = i;
                    }
                }
            }
        }
        return position;
    }

    final void showAdRetry() {
        org.andengine.c.a.b_2 retryTimer = new org.andengine.c.a.b_2(1.0f);
        retryTimer.a(new RetryCallback(this));
        this.mainScene.a(retryTimer);
    }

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
        middleCardSprites = new org.andengine.c.f.a_2[5];
        pendingRemoval = new boolean[5];
        for (int i = 0; i < 5; i++) {
            pendingRemoval[i] = false;
            slotHasCard[i] = false;
        }
        myCards = new org.andengine.c.f.a_2[5];
        opponentCards = new org.andengine.c.f.a_2[5];
        slotCardValues = new int[5];
        deckOrder = new int[52];
        deckIndex = 0;
        deckOrder = cardHandScorer.dealDeck(jokersDealtRed, jokersDealtBlack);
    }

    final void showLeaveDialog() {
        hudScene.b((org.andengine.c.d.d_2) menuButton);
        showMessage("", "Are you sure you", "want to leave?");
        dimOverlay.a(true);
        dimOverlay.e(2.2f);
        pausePanel.a(true);
        leaveYesButton = new ExitButton(this, camera.j() - 100, camera.k(), yesRegion, this.o());
        this.hudScene.d(leaveYesButton);
        this.hudScene.a((org.andengine.c.d.d_2) leaveYesButton);
        leaveNoButton = new RestartButton(this, camera.j() + 100, camera.k(), noRegion, this.o());
        this.hudScene.d(leaveNoButton);
        this.hudScene.a((org.andengine.c.d.d_2) leaveNoButton);
    }

    final void hideLeaveDialog() {
        dimOverlay.a(false);
        dimOverlay.e(0.02f);
        if (leaveYesButton != null) {
            this.hudScene.e(leaveYesButton);
            this.hudScene.b((org.andengine.c.d.d_2) leaveYesButton);
        }
        pausePanel.a(false);
        if (leaveNoButton != null) {
            this.hudScene.e(leaveNoButton);
            this.hudScene.b((org.andengine.c.d.d_2) leaveNoButton);
        }
        showMessage("", "", "");
        hudScene.a((org.andengine.c.d.d_2) menuButton);
    }

    private void createGameScene() {
        this.hudScene = new org.andengine.b.a.a.a_2();
        loadPlayerData(80.0f);
        createPowerButtons(150.0f);
        myScoreText = new org.andengine.c.g.b_2(705, 42, impactFont, "Score: 0123456789",
                new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS, 160, org.andengine.e.a.a.a_2.CENTER), this.o());
        myScoreText.i(0, 0);
        myScoreText.a("0");
        myScoreText.e(0.8f);
        hudScene.d(myScoreText);

        opponentScoreText = new org.andengine.c.g.b_2(705, 404, impactFont, "Score: 0123456789",
                new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS, 160, org.andengine.e.a.a.a_2.CENTER), this.o());
        opponentScoreText.i(0, 0);
        opponentScoreText.e(0.8f);
        opponentScoreText.a("0");
        hudScene.d(opponentScoreText);
        camera.a(hudScene);

        remainingCardsText = new org.andengine.c.g.b_2(695, 70, impactBlueFont, "Score: 0123456789",
                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), this.o());
        remainingCardsText.i(0, 0);
        remainingCardsText.a("");
        hudScene.d(remainingCardsText);

        opponentRemainingText = new org.andengine.c.g.b_2(695, 380, impactRedFont, "Score: 0123456789",
                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), this.o());
        opponentRemainingText.i(0, 0);
        opponentRemainingText.a("");
        hudScene.d(opponentRemainingText);

        menuButton = new StartTextButton(this, 7, 50, smallFont, "Score: 0123456789",
                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), this.o());

        final org.andengine.c.g.b_2 learnText = new org.andengine.c.g.b_2(4, 415, smallFont, "Score: 0123456789",
                new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS, 50, org.andengine.e.a.a.a_2.CENTER), this.o());
        learnText.i(0, 0);
        learnText.a("Multi");
        hudScene.d(learnText);

        menuButton.i(0, 0);
        menuButton.a("MENU");
        hudScene.d(menuButton);
        hudScene.a((org.andengine.c.d.d_2) menuButton);

        dimOverlay = new org.andengine.c.f.a_2(390, 270, backgroundRegion, this.o());
        hudScene.d(dimOverlay);
        dimOverlay.e(2.2f);
        dimOverlay.a(770, 771);
        org.andengine.c.a.f fadeModifierA = new org.andengine.c.a.a_2(0.1f, 1.0f, 0.8f);
        fadeModifierA.a(true);
        dimOverlay.a(fadeModifierA);

        infoPanel = new org.andengine.c.f.a_2(camera.j(), camera.k(), panelInfoRegion, this.o());
        hudScene.d(infoPanel);
        infoPanel.e(.9f);
        leaveRoomSprite = new org.andengine.c.g.b_2(150, 480, impactFont, "Score for me You Have: 0123456789",
                new org.andengine.c.g.c_2(org.andengine.e.a.a.a_2.RIGHT), this.o());
        leaveRoomSprite.i(0, 0);
        leaveRoomSprite.a("Multi-Player");
        infoPanel.d(leaveRoomSprite);

        createInvitePanel();
    }

    @Override
    protected void a() {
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

            this.adView = new com.google.android.gms.ads.f(this);
            adView.setAdSize(com.google.android.gms.ads.e.g);
            adView.setAdUnitId("YOUR_AD_UNIT_ID");
            adView.refreshDrawableState();
            adView.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

            adRequest = new com.google.android.gms.ads.d_2().b(com.google.android.gms.ads.b_2.a).a();
            adView.a(adRequest);

            this.bt = new org.andengine.opengl.e.i(this);
            this.bt.a(this.bs, this);

            FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(org.andengine.d.a.g.t());

            frameLayout.addView(bt, surfaceViewLayoutParams);
            frameLayout.addView(adView, adParams);

            this.setContentView(frameLayout, frameLayoutLayoutParams);

            com.jirbo.adcolony.t.a(new MultiplayerAdListener(this));
            adRetryCount = 0;
            adColonyAd = new com.jirbo.adcolony.ay("YOUR_ADCOLONY_ZONE_ID");

            if (adColonyAd.a()) {
                adColonyAd.e();
            } else if (adRetryCount <= 4) {
                adRetryCount++;
                showAdRetry();
            }
        } else {
            final FrameLayout frameLayout = new FrameLayout(this);
            final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

            this.adView = new com.google.android.gms.ads.f(this);
            adView.setAdSize(com.google.android.gms.ads.e.g);
            adView.setAdUnitId("YOUR_AD_UNIT_ID");
            adView.refreshDrawableState();
            adView.setVisibility(View.VISIBLE);

            this.bt = new org.andengine.opengl.e.i(this);
            this.bt.a(this.bs, this);

            FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(org.andengine.d.a.g.t());

            frameLayout.addView(bt, surfaceViewLayoutParams);

            this.setContentView(frameLayout, frameLayoutLayoutParams);
        }
    }

    @Override
    public void a(int cause) {
    }

    public void revealOpponentCard(int slot, int card) {
        showCardAt(slot, card);
    }

    @Override
    public void a(int statusCode, Room room) {
        if (room != null) {
            showWaitingRoom(room);
        }
    }

    // returned when a room has been left
    @Override
    public void a(int statusCode, String roomIdLeft) {
    }

    @Override
    public void a(Bundle connectionHint) {
        com.google.android.gms.games.c_2.j.a(googleApiClient, this);

        if (signInState == 1) {
            com.google.android.gms.plus.e.g.a(googleApiClient, null).a(this);

            String accountName = com.google.android.gms.plus.e.h.a(googleApiClient) != null
                    ? com.google.android.gms.plus.e.h.a(googleApiClient) : "Unknown";
            String accountEmail = com.google.android.gms.plus.e.g.a(googleApiClient) != null
                    ? com.google.android.gms.plus.e.g.a(googleApiClient).p().toString() : "Unknown";
            GameDataHelper registry = new GameDataHelper(getApplicationContext());
            registry.registerPlayer(accountEmail, accountName);
            registry.close();
        }
    }

    @Override
    public void a(com.google.android.gms.common.a_2 result) {
        if (signInClicked || signInPending) {
            signInPending = false;
            signInClicked = false;
            try {
                result.a(this, RC_SIGN_IN);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
            connectionResult = result;
        }
    }

    @Override
    public void a(com.google.android.gms.common.api.m result) {
        handlePlusResult((com.google.android.gms.plus.d_2) result);
    }

    @Override
    public void a(Invitation invitation) {
        hudScene.b((org.andengine.c.d.d_2) inviteButton);
        inviteButton.a(false);
        dimOverlay.a(true);
        infoPanel.a(true);
        showMessage(invitation.f().f(), "has invited you", "to play");
        showChallengePrompt(invitation.e());
    }

    // messages sent by the opponent; the first token is the message type
    @Override
    public void a(RealTimeMessage realTimeMessage) {
        byte[] buf = realTimeMessage.a();
        String sent;
        try {
            sent = new String(buf, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            sent = "";
        }
        String[] tokens = sent.split(":", -1);
        switch ((int) Float.parseFloat(tokens[0])) {
            case 1:
                moveOpponentCard(true, Float.parseFloat(tokens[1]), Float.parseFloat(tokens[2]),
                        (int) Float.parseFloat(tokens[3]), (int) Float.parseFloat(tokens[4]));
                break;
            case 2:
                placeOpponentCard((int) Float.parseFloat(tokens[1]), (int) Float.parseFloat(tokens[2]),
                        (int) Float.parseFloat(tokens[3]), "");
                break;
            case 3: {
                int slot = (int) Float.parseFloat(tokens[1]);
                int card = (int) Float.parseFloat(tokens[2]);
                if (opponentCards[slot] != null) {
                    detachSprite(opponentCards[slot]);
                }
                revealOpponentCard(slot, card);
                break;
            }
            case 4: {
                int targetTo = (int) Float.parseFloat(tokens[1]);
                int goToMode = (int) Float.parseFloat(tokens[2]);
                targetScore = targetTo;
                gameMode = goToMode;
                applyDifficulty();
                scheduleRefresh();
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
                opponentRemainingText.a(Integer.toString(52 - dealtCount));
                if (dealtCount == 52) {
                    if (endOnDeckEmpty) {
                        endRound(0);
                        statusText.a("");
                        awardedTextMid.a("You Lost!");
                        if (soundVolume > 0) {
                            loseSound.d();
                        }
                        break;
                    }
                    showOpponentDeck(10.0f, true);
                }
                break;
            }
            case 7: {
                int dealtCount = (int) Float.parseFloat(tokens[1]);
                int slot = (int) Float.parseFloat(tokens[2]);
                opponentDealtCount = dealtCount;
                opponentRemainingText.a(Integer.toString(52 - dealtCount));
                hideOpponentCard(slot);
                break;
            }
            case 8: {
                int slot = (int) Float.parseFloat(tokens[1]);
                addOpponentScore((int) Float.parseFloat(tokens[2]), slot);
                break;
            }
            case 9: {
                int powerType = (int) Float.parseFloat(tokens[1]);
                int powerValue = (int) Float.parseFloat(tokens[2]);
                switch (powerType) {
                    case 1:
                        resetSlotsForNextRound();
                        opponentFreezeStock--;
                        break;
                    case 2:
                        dealAllSlots();
                        opponentConfuseStock--;
                        break;
                    case 3:
                        subtractScore(powerValue);
                        opponentPointDropStock--;
                        break;
                    case 4:
                        dealDeckCards();
                        opponentClearDeckStock--;
                        break;
                    default:
                        break;
                }
                break;
            }
            case 10: {
                int goalScore = (int) Float.parseFloat(tokens[1]);
                int difficulty = (int) Float.parseFloat(tokens[2]);
                targetScore = goalScore;
                gameMode = difficulty;
                if (tempSpriteC != null) {
                    removeSpriteFromScene(tempSpriteC);
                    removeSpriteFromScene(tempSpriteA);
                    if (tempSpriteB != null) {
                        removeSpriteFromScene(tempSpriteB);
                    }
                }
                resetRound();
                break;
            }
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
            case 13: {
                int stolen = Integer.parseInt(tokens[1]);
                int gained = Integer.parseInt(tokens[2]);
                int attackType = Integer.parseInt(tokens[3]);
                if (soundVolume > 0) {
                    absorbedSound.d();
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
                        freezeStockText.a(Integer.toString(freezeStock));
                        showFloatingScore(stolen, freezeButton, "-");
                        break;
                    case 2:
                        confuseStock -= stolen;
                        if (confuseStock < 0) {
                            confuseStock = 0;
                        }
                        confuseStockText.a(Integer.toString(confuseStock));
                        showFloatingScore(stolen, confuseButton, "-");
                        break;
                    case 3:
                        pointDropStock -= stolen;
                        if (pointDropStock < 0) {
                            pointDropStock = 0;
                        }
                        pointDropStockText.a(Integer.toString(pointDropStock));
                        showFloatingScore(stolen, pointDropButton, "-");
                        break;
                    case 4:
                        clearDeckStock -= stolen;
                        if (clearDeckStock < 0) {
                            clearDeckStock = 0;
                        }
                        clearDeckStockText.a(Integer.toString(clearDeckStock));
                        showFloatingScore(stolen, clearDeckButton, "-");
                        break;
                    default:
                        break;
                }
                break;
            }
            case 14: {
                int cardsToReplay = Integer.parseInt(tokens[1]);
                String[] cardNumbers = tokens[2].split(",");
                if (cardsToReplay > 0) {
                    org.andengine.c.f.a_2 migrationCenterBgA = new org.andengine.c.f.a_2(655, 395, computerBackRegion, this.o());
                    mainScene.d(migrationCenterBgA);
                    org.andengine.c.a.i modifierA = new org.andengine.c.a.i(0.4f, migrationCenterBgA.k(), myDeckSprite.k());
                    org.andengine.c.a.j modifierB = new org.andengine.c.a.j(0.4f, migrationCenterBgA.l(), myDeckSprite.l());
                    migrationCenterBgA.a(modifierA);
                    migrationCenterBgA.a(modifierB);
                    org.andengine.c.a.b_2 dealTimerA = new org.andengine.c.a.b_2(0.5f);
                    dealTimerA.a(new ReplayListener(this, migrationCenterBgA, cardsToReplay, cardNumbers));
                    this.mainScene.a(dealTimerA);
                }
                break;
            }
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
    public void a(Room room) {
    }

    @Override
    public void a(Room room, List participantIds) {
    }

    public void handlePlusResult(com.google.android.gms.plus.d_2 result) {
    }

    @Override
    public void a(String invitationId) {
        showToast("Player has removed the invitation");
    }

    public void dealHand(boolean registerTouch) {
        for (int i = 0; i < cardSlotCount; i++) {
            dealInitialCard(i);
        }
        if (registerTouch) {
            mainScene.a(this);
            mainScene.d(true);
            mainScene.e(true);
        }
    }

    public void moveOpponentCard(boolean moveCard, float slotWidth, float slotHeight, final int playerMove,
            final int cardSent) {
        if (moveCard) {
            if (opponentCards[playerMove] != null) {
                opponentCards[playerMove].u();
            }
            float moveX = CoordinateScaler.toAbsolute(slotWidth, screenWidth);
            float moveY = CoordinateScaler.toAbsolute(slotHeight, screenHeight);
            if (opponentCards[playerMove] != null) {
                opponentCards[playerMove].b(moveX, moveY);
            } else {
                revealOpponentCard(playerMove, cardSent);
                opponentCards[playerMove].b(moveX, moveY);
            }
        }
    }

    public void moveOpponentCardToSlot(boolean moveCard, final int slotPlace, final float slotXD, final int playerMove,
            final int cardSent) {
        if (moveCard) {
            if (opponentCards[playerMove] != null) {
                opponentCards[playerMove].u();
            }
            if (opponentCards[playerMove] != null) {
                org.andengine.c.a.i modifierA = new org.andengine.c.a.i(0.4f, opponentCards[playerMove].k(), middleSlots[slotPlace].k());
                org.andengine.c.a.j modifierB = new org.andengine.c.a.j(0.4f, opponentCards[playerMove].l(), middleSlots[slotPlace].l());
                opponentCards[playerMove].a(modifierA);
                opponentCards[playerMove].a(modifierB);
            } else {
                revealOpponentCard(playerMove, cardSent);
                org.andengine.c.a.i modifierA = new org.andengine.c.a.i(0.4f, opponentCards[playerMove].k(), middleSlots[slotPlace].k());
                org.andengine.c.a.j modifierB = new org.andengine.c.a.j(0.4f, opponentCards[playerMove].l(), middleSlots[slotPlace].l());
                opponentCards[playerMove].a(modifierA);
                opponentCards[playerMove].a(modifierB);
            }
        }
    }

    @Override
    public boolean a(org.andengine.c.d.e pScene, org.andengine.input.a.a_2 pSceneTouchEvent) {
        return false;
    }

    @Override
    protected void b() {
        isHost = 0;
        loadFonts();
        loadMenuBackground();
        loadCardGraphics();
        loadPowerGraphics();
        loadSounds();
        loadMenuGraphics();
        loadPointsGraphics();
    }

    void transformCard(int slot) {
        showMyCard(slot, new Random().nextInt(52) + 1);
    }

    @Override
    public void b(int statusCode, Room room) {
    }

    @Override
    public void b(Room room) {
    }

    @Override
    public void b(Room room, List participantIds) {
        com.google.android.gms.games.c_2.l.a(googleApiClient, this, room.j_());
    }

    @Override
    public void b(String participantId) {
    }

    @Override
    protected org.andengine.c.d.e c() {
        this.opponentMultiplier = 1;
        this.leaveDialogShown = 0;
        this.opponentDealtCount = 0;
        this.opponentQuestionOverlays = new org.andengine.c.f.a_2[5];
        this.opponentFreezeOverlays = new org.andengine.c.f.a_2[5];
        this.freezeOverlays = new org.andengine.c.f.a_2[5];
        mainScene = new org.andengine.c.d.e();
        roomId = null;

        initDeckState();

        com.google.android.gms.common.api.g builder = new com.google.android.gms.common.api.g(this);

        // add the APIs you want to use
        builder.a(com.google.android.gms.games.c_2.c).a((com.google.android.gms.common.api.i) this)
                .a((com.google.android.gms.common.api.h) this).a(com.google.android.gms.plus.e.c)
                .a(com.google.android.gms.games.c_2.b).a(com.google.android.gms.plus.e.d);

        // build api client
        googleApiClient = builder.b();
        googleApiClient.a();

        this.createMenuBackground();
        this.createGameScene();
        createDeckSprites(200.0f);
        this.middleSlots = new org.andengine.c.c.b_2[5];
        this.upperSlots = new org.andengine.c.c.b_2[5];
        this.lowerSlots = new org.andengine.c.c.b_2[5];
        createCardSlots();
        mainScene.c(false);
        mainScene.a(this);
        myDeckSprite = new org.andengine.c.f.a_2(655, 85, playerBackRegion, this.o());
        mainScene.d(myDeckSprite);
        myDeckSprite.a(770, 771);
        opponentDeckSprite = new org.andengine.c.f.a_2(655, 395, computerBackRegion, this.o());
        mainScene.d(opponentDeckSprite);
        opponentDeckSprite.a(770, 771);
        createScoreLabels();
        return mainScene;
    }

    @Override
    public void c(int statusCode, Room room) {
        if (statusCode == 0) {
            roomId = room.j_();
            myParticipantId = room.a_(com.google.android.gms.games.c_2.n.a(googleApiClient));
            setupRoomParticipants(room);
            if (inviteButton != null) {
                detachSprite(inviteButton);
            }
            dealHand(true);
        }
    }

    @Override
    public void c(Room room) {
    }

    @Override
    public void c(Room room, List participantIds) {
    }

    @Override
    public void c(String participantId) {
    }

    @Override
    public org.andengine.b.c.c_2 d() {
        this.camera = new org.andengine.b.a.a_2(0, 0, screenWidth, screenHeight);

        final org.andengine.b.c.c_2 engineOptions = new org.andengine.b.c.c_2(true,
                org.andengine.b.c.f.LANDSCAPE_FIXED, new org.andengine.b.c.a.d_2(screenWidth, screenHeight), this.camera);
        engineOptions.c().a(true);
        engineOptions.d().b(true).a(true);
        engineOptions.a(org.andengine.b.c.i.SCREEN_ON);

        return engineOptions;
    }

    @Override
    public void d(Room room) {
    }

    @Override
    public void d(Room room, List participantIds) {
        dimOverlay.a(true);
        infoPanel.a(true);
        statusText.a("");
        showMessage("The Player has left", "the room", "");
        endRound(1);
        if (tempSpriteC != null) {
            removeSpriteFromScene(tempSpriteC);
        }
    }

    public void showToast(final String pMessage) {
        runOnUiThread(new ShowToastRunnable(this, pMessage));
    }

    // the participant whose id sorts first becomes the host
    void setupRoomParticipants(Room room) {
        if (room != null) {
            participants = room.l();
        }
        if (tempSpriteC != null) {
            removeSpriteFromScene(tempSpriteC);
        }
        if (tempSpriteA != null) {
            removeSpriteFromScene(tempSpriteA);
        }
        if (tempSpriteB != null) {
            removeSpriteFromScene(tempSpriteB);
        }
        roundsLeft = 4;
        // find opponent
        for (Participant participant : (ArrayList<Participant>) participants) {
            if (!myParticipantId.equals(participant.k())) {
                opponentParticipantId = participant.k();
            }
        }

        ArrayList<String> orderedPlayers = new ArrayList<>();
        orderedPlayers.add(myParticipantId);
        orderedPlayers.add(opponentParticipantId);

        Collections.sort(orderedPlayers);
        if (myParticipantId.equals(orderedPlayers.get(0))) {
            isHost = 1;
            sendStartGame();
            applyDifficulty();
            scheduleRefresh();
            startOpponentTimer();
        }
        startTimer();
    }

    @Override
    public void e(Room room, List participantIds) {
    }

    void showWaitingRoom(Room room) {
        startActivityForResult(com.google.android.gms.games.c_2.l.a(googleApiClient, room, Integer.MAX_VALUE),
                RC_WAITING_ROOM);
    }

    @Override
    public void f(Room room, List participantIds) {
    }

    public void loadSounds() {
        try {
            cardDropSound = org.andengine.a.c.b_2.a(r(), getBaseContext(), "mfx/carddropplace.mp3");
            pointDropSound = org.andengine.a.c.b_2.a(r(), getBaseContext(), "mfx/pointdropsound.mp3");
            powerAbsorbSound = org.andengine.a.c.b_2.a(r(), getBaseContext(), "mfx/pointspowersabsorbing.mp3");
            absorbedSound = org.andengine.a.c.b_2.a(r(), getBaseContext(), "mfx/gettingabsorbed.mp3");
            shuffleSound = org.andengine.a.c.b_2.a(r(), getBaseContext(), "mfx/shuffledeck.mp3");
            comboSound = org.andengine.a.c.b_2.a(r(), getBaseContext(), "mfx/pairthreekindflush.mp3");
            winSound = org.andengine.a.c.b_2.a(r(), getBaseContext(), "mfx/wingame.mp3");
            loseSound = org.andengine.a.c.b_2.a(r(), getBaseContext(), "mfx/losegame.mp3");
            freezeSound = org.andengine.a.c.b_2.a(r(), getBaseContext(), "mfx/freezesound.mp3");
            unfreezeSound = org.andengine.a.c.b_2.a(r(), getBaseContext(), "mfx/unfreezesound.mp3");
            cardPlaceSound = org.andengine.a.c.b_2.a(r(), getBaseContext(), "mfx/cardPlace2.mp3");
            poofSound = org.andengine.a.c.b_2.a(r(), getBaseContext(), "mfx/transformpoof.mp3");
            scoringSound = org.andengine.a.c.b_2.a(r(), getBaseContext(), "mfx/scoringsound.mp3");
            bonusSound = org.andengine.a.c.b_2.a(r(), getBaseContext(), "mfx/bonus.mp3");
            wrongSound = org.andengine.a.c.b_2.a(r(), getBaseContext(), "mfx/wrongscore.mp3");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void loadMenuGraphics() {
        org.andengine.opengl.c.a.a.b_2.a("gfx/menu/");
        menuAtlas = new org.andengine.opengl.c.a.a.c_2(this.p(), 1524, 1524, org.andengine.opengl.c.f.b);
        chipRegion = org.andengine.opengl.c.a.a.b_2.a(menuAtlas, this, "chippoker.png");
        redChipRegion = org.andengine.opengl.c.a.a.b_2.a(menuAtlas, this, "redchippoker.png");
        blueChipRegion = org.andengine.opengl.c.a.a.b_2.a(menuAtlas, this, "bluechippoker.png");
        try {
            menuAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 1, 0));
            menuAtlas.f();
        } catch (org.andengine.opengl.c.a.b.a.f e) {
            org.andengine.e.d.a_2.a(e);
        }
    }

    @Override
    public void o_() {
    }

    @Override
    protected void onActivityResult(int request, int response, Intent data) {
        if (request == RC_SIGN_IN && response == RESULT_OK) {
            signInState = 1;
            googleApiClient.a();
        }
        if (request == RC_SELECT_PLAYERS) {
            // we got the result from the "select players" UI -- ready to create the room
            if (response != RESULT_OK) {
                // user canceled
                hudScene.a((org.andengine.c.d.d_2) inviteButton);
                inviteButton.a(true);
            } else {
                // get the invitee list
                final ArrayList<String> invitees = data.getStringArrayListExtra("players");

                // get auto-match criteria
                int minAutoMatchPlayers = data.getIntExtra("min_automatch_players", 0);
                int maxAutoMatchPlayers = data.getIntExtra("max_automatch_players", 0);
                Bundle autoMatchCriteria;
                if (minAutoMatchPlayers > 0) {
                    autoMatchCriteria = com.google.android.gms.games.multiplayer.realtime.g.a(minAutoMatchPlayers,
                            maxAutoMatchPlayers, 0L);
                } else {
                    autoMatchCriteria = null;
                }

                // create the room
                com.google.android.gms.games.multiplayer.realtime.i rtmConfigBuilder = this.createRealTimeBuilder();
                rtmConfigBuilder.a(invitees);
                if (autoMatchCriteria != null) {
                    rtmConfigBuilder.a(autoMatchCriteria);
                }

                // build the room config:
                com.google.android.gms.games.multiplayer.realtime.g roomConfig = rtmConfigBuilder.a();
                com.google.android.gms.games.c_2.l.a(googleApiClient, roomConfig);

                // prevent screen from sleeping during handshake
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GameDataHelper persist = new GameDataHelper(getApplicationContext());
        playerId = persist.getCurrentPlayerNum();
        persist.close();

        cardHandScorer = new CardHandScorer();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && leaveDialogShown == 0) {
            leaveDialogShown = 1;
            showLeaveDialog();
        }
        return false;
    }
}
