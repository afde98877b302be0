/*
 * Ends a freeze on the computer, on the update thread. The ice covers come off, cards that were
 * flying when the freeze began start again toward their targets, and the computer's clock restarts
 * from frozenDelay; in a level without the computer, the countdown restarts from it instead.
 * owner.owner is the FreezeComputerButton, whose updates are paused meanwhile, and
 * owner.owner.owner is the GameScene whose fields are restored.
 */
package app.game;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;

class FreezeExpiryRunnable implements Runnable {
    final FreezeExpiryListener owner;

    FreezeExpiryRunnable(FreezeExpiryListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        owner.owner.setIgnoreUpdate(true);

        if (owner.owner.owner.soundVolume > 0f) {
            owner.owner.owner.resources.soundUnfreeze.play();
        }

        // Cards in motion restart toward centerSlots at their slot, using the saved frozenDelay
        // as duration.
        for (int i = 0; i < owner.owner.owner.computerHandSize; i++) {

            if (owner.owner.owner.computerIceSprites[i] != null) {
                // Every slot up to computerHandSize is checked; a null entry means no ice was ever
                // placed on that slot.
                owner.owner.owner.computerIceSprites[i].detachSelf();
            }

            if (owner.owner.owner.cardInMotion[i]) {
                // frozenDelay holds the value saved before it was set to -1, so every moving card
                // gets that same timer.
                owner.owner.owner.cardTimers[i] = owner.owner.owner.frozenDelay;
                // Both moves start from where the card stands now, so a card part way along covers
                // the rest of its path in the full frozenDelay. With frozenDelay 3, every moving
                // card arrives 3 seconds from now.
                MoveXModifier moveX = new MoveXModifier(owner.owner.owner.cardTimers[i], owner.owner.owner.computerCardSprites[i].getX(), owner.owner.owner.centerSlots[owner.owner.owner.cardTargets[i]].getX());
                MoveYModifier moveY = new MoveYModifier(owner.owner.owner.cardTimers[i], owner.owner.owner.computerCardSprites[i].getY(), owner.owner.owner.centerSlots[owner.owner.owner.cardTargets[i]].getY());
                owner.owner.owner.computerCardSprites[i].registerEntityModifier(moveX);
                owner.owner.owner.computerCardSprites[i].registerEntityModifier(moveY);
                DelayModifier delay = new DelayModifier(owner.owner.owner.cardTimers[i]);
                // Each card's own delay calls scoreComputerCard for that card's index once its timer runs
                // out.
                delay.addModifierListener(new ScoreUnfrozenCardListener(this, i));
                owner.owner.owner.computerCardSprites[i].registerEntityModifier(delay);
            }
        }

        // The hasComputer branch must match the one taken when freezing, or the saved value
        // lands in the wrong field.
        if (owner.owner.owner.hasComputer) {
            // reset restarts the timer's interval, so the first tick after the freeze comes a full
            // computerTickSeconds later.
            owner.owner.owner.computerTimer.reset();
            owner.owner.owner.computerTicksLeft = owner.owner.owner.frozenDelay;
        } else {
            if (owner.owner.owner.freezeChipSprite != null) {
                owner.owner.owner.freezeChipSprite.detachSelf();
            }
            // In a level without the computer, the same saved value becomes the countdown's
            // seconds, and countdownTimer restarts for a full second.
            owner.owner.owner.remainingSeconds = owner.owner.owner.frozenDelay;
            owner.owner.owner.countdownTimer.reset();
        }

        // freezeReady is set back to true only after every restore step, which reopens the freeze
        // button.
        owner.owner.owner.freezeReady = true;
        owner.owner.setIgnoreUpdate(false);
    }
}
