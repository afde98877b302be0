package com.velsatra;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Timer callback that counts down to the start, runs the start sequence once, then runs the
 * end-of-countdown cleanup once.
 */
class CountdownHandler implements org.andengine.b.b.c.a_2 {
    final KwikMultiplayer game;

    CountdownHandler(KwikMultiplayer game) {
        this.game = game;
    }

    @Override
    public void a(org.andengine.b.b.c.b_2 timerHandler) {
        // introTimer is called again only while introCount stays positive.
        if (this.game.introCount > 0) {
            this.game.introTimer.o();
        }

        if (this.game.countdown > 0) {
            this.game.countdown--;
            this.game.countdownText.a(Integer.toString(this.game.countdown));
            // Only the tick that takes countdown from 1 to 0 runs the start sequence.
            if (this.game.countdown == 0) {
                int hostFlag = (this.game.hostDealt ? 1 : 0);
                int guestFlag = (this.game.guestDealt ? 1 : 0);
                this.game.layoutCards(11.0f, hostFlag, guestFlag, this.game.bonusA, this.game.bonusB, this.game.bonusC, this.game.bonusD, this.game.offsetX, this.game.offsetY, this.game.offsetZ, this.game.slotCount, this.game.slotSpacing);
                this.game.countdownText.a("GO!");
                this.game.showDialogIfIdle();
                this.game.started = true;
                this.game.running = true;
                this.game.showCardSlots();
                if (this.game.tipA != null) {
                    this.game.createTipSprite(this.game.tipA);
                }

                if (this.game.tipB != null) {
                    this.game.createTipSprite(this.game.tipB);
                }

                if (this.game.tipC != null) {
                    this.game.createTipSprite(this.game.tipC);
                }

                // With several participants, opponentId ends as the last one whose id differs from
                // myId.
                for (Participant participant : (ArrayList<Participant>) this.game.userId) {
                    if (this.game.myId != participant.k()) {
                        this.game.opponentId = participant.k();
                    }
                }

                // the player whose id sorts first starts the game
                ArrayList<String> id = new ArrayList<String>();
                id.add(this.game.myId);
                id.add(this.game.opponentId);
                Collections.sort(id);
                // hostStarted goes from 0 to 1 here, so this start sequence runs at most once per
                // game.
                if (this.game.myId == id.get(0) && this.game.hostStarted == 0) {
                    this.game.hostStarted = 1;
                    this.game.sendStartGame();
                    this.game.applyDifficulty();
                    this.game.scheduleRefresh();
                    this.game.startOpponentTimer();
                }
            }
        } else if (this.game.countdown == 0) {
            this.game.hideTurnPanels();
            this.game.finishRound();
            this.game.setWinnerText("", "", "");
            this.game.updatePowerIcons();
            this.game.countdownText.a("");
            this.game.updateMyScore();
            this.game.updateOpponentScore();
            // Level 7 shows a fixed message instead of the score.
            if (this.game.level != 7) {
                this.game.setLevelText("Score " + Integer.toString(this.game.score), this.game.textX, this.game.textY);
            } else {
                this.game.setLevelText("Clear your Deck", this.game.textX, this.game.textY);
            }

            // Slot thresholds: slot1 needs more than 1 slot, slot2 more than 2, slot3 and slot4
            // more than 4. Three or four slots add only slot1 and slot2.
            if (this.game.slotCount > 1) {
                this.game.mainScene.a((org.andengine.c.d.d_2) this.game.slot1);
            }

            if (this.game.slotCount > 2) {
                this.game.mainScene.a((org.andengine.c.d.d_2) this.game.slot2);
            }

            if (this.game.slotCount > 4) {
                this.game.mainScene.a((org.andengine.c.d.d_2) this.game.slot3);
                this.game.mainScene.a((org.andengine.c.d.d_2) this.game.slot4);
            }

            this.game.countdown--;
        }
    }
}
