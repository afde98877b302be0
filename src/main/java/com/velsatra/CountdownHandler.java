/*
 * Runs the pre-match countdown one timer tick at a time: it re-arms countdownTimer while
 * countdownRunning is positive, lowers countdownSeconds and shows each number. When the count
 * reaches 0, it sends player stats, shows "GO!", marks the game started and running, removes the
 * menu buttons and picks the opponent id. If this device's id sorts first, it also takes the host
 * role and starts dealing. On the next tick, with countdownSeconds still 0, it clears the
 * countdown, shows the scores and goal, enables the combo buttons and drops the count to -1.
 */
package com.velsatra;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;
import java.util.Collections;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class CountdownHandler implements ITimerCallback {
    final KwikMultiplayer game;

    CountdownHandler(KwikMultiplayer game) {
        this.game = game;
    }

    @Override
    public void onTimePassed(TimerHandler timerHandler) {
        // countdownTimer is called again only while countdownRunning stays positive.
        if (this.game.countdownRunning > 0) {
            // Re-arming gives the later ticks, which are what move play from "GO!" on to the setup
            // branch below.
            this.game.countdownTimer.reset();
        }

        // Example: starting at 3, ticks show "2", then "1", then "0", and that last tick runs the
        // start sequence.
        if (this.game.countdownSeconds > 0) {
            this.game.countdownSeconds--;
            this.game.countdownText.setText(Integer.toString(this.game.countdownSeconds));
            // Only the tick that takes countdownSeconds from 1 to 0 runs the start sequence.
            if (this.game.countdownSeconds == 0) {
                // The two booleans are passed as 1 or 0, in the same int-style list as the stock
                // and level values.
                int immunityFlag = (this.game.attackImmunity ? 1 : 0);
                int instantShuffleFlag = (this.game.instantShuffle ? 1 : 0);
                this.game.sendPlayerStats(11.0f, immunityFlag, instantShuffleFlag, this.game.freezeStock, this.game.confuseStock, this.game.pointDropStock, this.game.clearDeckStock, this.game.powerStrengthLevel, this.game.powerCooldownLevel, this.game.powersResistanceLevel, this.game.cardSlotCount, this.game.multiplier);
                // Overwrites the "0" set a few lines above in the same tick.
                this.game.countdownText.setText("GO!");
                this.game.displayAdIfNeeded();
                this.game.started = true;
                this.game.running = true;
                this.game.showComboButtons();
                // Each button is removed only if it exists, so a null button is skipped.
                if (this.game.newPlayerButton != null) {
                    KwikMultiplayer.callRemoveSpriteFromScene(this.game, this.game.newPlayerButton);
                }

                if (this.game.quitButton != null) {
                    KwikMultiplayer.callRemoveSpriteFromScene(this.game, this.game.quitButton);
                }

                if (this.game.playAgainButton != null) {
                    KwikMultiplayer.callRemoveSpriteFromScene(this.game, this.game.playAgainButton);
                }

                // With several participants, opponentParticipantId ends as the last one whose id
                // differs from myParticipantId.
                for (Participant participant : (ArrayList<Participant>) this.game.participants) {
                    // The participant matching this device's id is skipped.
                    if (!this.game.myParticipantId.equals(participant.getParticipantId())) {
                        this.game.opponentParticipantId = participant.getParticipantId();
                    }
                }

                // the player whose id sorts first starts the game
                ArrayList<String> sortedIds = new ArrayList<String>();
                sortedIds.add(this.game.myParticipantId);
                sortedIds.add(this.game.opponentParticipantId);
                // The sort uses String natural order, so with ids "p2" and "p1" the first entry is
                // "p1".
                Collections.sort(sortedIds);
                // isHost goes from 0 to 1 here, so this start sequence runs at most once per
                // game.
                if (this.game.myParticipantId.equals(sortedIds.get(0)) && this.game.isHost == 0) {
                    this.game.isHost = 1;
                    this.game.sendStartGame();
                    this.game.applyGameMode();
                    this.game.scheduleRoundIntro();
                    this.game.startDealTimer();
                }
            }
        } else if (this.game.countdownSeconds == 0) {
            this.game.hideInfoPanel();
            this.game.updateComboButtons();
            KwikMultiplayer.callShowMessage(this.game, "", "", "");
            this.game.enablePowerButtons();
            this.game.countdownText.setText("");
            this.game.updateMyScore();
            this.game.updateOpponentScore();
            // Mode 7 has a deck-clearing goal in place of a target score.
            if (this.game.gameMode != 7) {
                KwikMultiplayer.callShowStatus(this.game, "Score " + Integer.toString(this.game.targetScore), this.game.matchModeTitle, this.game.matchModeSubtitle);
            } else {
                KwikMultiplayer.callShowStatus(this.game, "Clear your Deck", this.game.matchModeTitle, this.game.matchModeSubtitle);
            }

            // Combo thresholds: pairButton needs more than 1 slot, threeButton more than 2,
            // straightButton and flushButton more than 4.
            if (this.game.cardSlotCount > 1) {
                this.game.mainScene.registerTouchArea(this.game.pairButton);
            }

            if (this.game.cardSlotCount > 2) {
                this.game.mainScene.registerTouchArea(this.game.threeButton);
            }

            if (this.game.cardSlotCount > 4) {
                this.game.mainScene.registerTouchArea(this.game.straightButton);
                this.game.mainScene.registerTouchArea(this.game.flushButton);
            }

            // Moving to -1 means neither branch matches later, so this setup runs only once.
            this.game.countdownSeconds--;
        }
    }
}
