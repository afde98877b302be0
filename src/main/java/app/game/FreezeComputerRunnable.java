package app.game;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;

class FreezeComputerRunnable implements Runnable {
    final FreezeComputerListener owner;

    FreezeComputerRunnable(FreezeComputerListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        owner.owner.setIgnoreUpdate(true);

        if (owner.owner.owner.soundVolume > 0f) {
            owner.owner.owner.resources.soundUnfreeze.play();
        }

        // Cards in motion restart toward cardBodiesAlt at their slot, using the saved frozenDelay
        // as duration.
        for (int i = 0; i < owner.owner.owner.badTileCount; i++) {

            if (owner.owner.owner.cardOverlays[i] != null) {
                owner.owner.owner.cardOverlays[i].detachSelf();
            }

            if (owner.owner.owner.cardInMotion[i]) {
                // frozenDelay holds the value saved before it was set to -1, so every moving card
                // gets that same timer.
                owner.owner.owner.cardTimers[i] = owner.owner.owner.frozenDelay;
                MoveXModifier moveX = new MoveXModifier(owner.owner.owner.cardTimers[i], owner.owner.owner.cardSprites[i].getX(), owner.owner.owner.cardBodiesAlt[owner.owner.owner.cardSlots[i]].getX());
                MoveYModifier moveY = new MoveYModifier(owner.owner.owner.cardTimers[i], owner.owner.owner.cardSprites[i].getY(), owner.owner.owner.cardBodiesAlt[owner.owner.owner.cardSlots[i]].getY());
                owner.owner.owner.cardSprites[i].registerEntityModifier(moveX);
                owner.owner.owner.cardSprites[i].registerEntityModifier(moveY);
                DelayModifier delay = new DelayModifier(owner.owner.owner.cardTimers[i]);
                // Each card's own delay calls playCard for that card's index once its timer runs
                // out.
                delay.addModifierListener(new UnitMoveListener(this, i));
                owner.owner.owner.cardSprites[i].registerEntityModifier(delay);
            }
        }

        // The idleTimerMode branch must match the one taken when freezing, or the saved value
        // lands in the wrong field.
        if (owner.owner.owner.idleTimerMode) {
            owner.owner.owner.idleTimer.reset();
            owner.owner.owner.lives = owner.owner.owner.frozenDelay;
        } else {
            if (owner.owner.owner.freezeChipSprite != null) {
                owner.owner.owner.freezeChipSprite.detachSelf();
            }
            owner.owner.owner.bonusPower = owner.owner.owner.frozenDelay;
            owner.owner.owner.backgroundTexture.reset();
        }

        // cardsEnabled is set back to true only after every restore step, which reopens the freeze
        // button.
        owner.owner.owner.cardsEnabled = true;
        owner.owner.setIgnoreUpdate(false);
    }
}
