/*
 * Ends the confuse effect. With mainScene updates paused, it resets confusedCounter and plays
 * poofSound if soundVolume is above zero. For each qualifying slot it swaps in a freshly created
 * card, plus a poof that UnconfusePoofListener later detaches. Afterwards it calls
 * showComboButtons and resumes updates.
 */
package com.velsatra;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.sprite.Sprite;

/**
 * For every index below cardSlotCount whose code is not 65, rebuilds the card sprite at its slot
 * position and schedules removal of a poof sprite 0.5 seconds later.
 */
class UnconfuseRunnable implements Runnable {

    final UnconfuseListener holder;

    UnconfuseRunnable(UnconfuseListener holder) {
        this.holder = holder;
    }

    public void run() {
        holder.game.mainScene.setIgnoreUpdate(true);

        holder.game.confusedCounter = 0;

        if (holder.game.soundVolume > 0.0f)
            holder.game.poofSound.play();

        for (int i = 0; i < holder.game.cardSlotCount; i++) {
            if (holder.game.slotCardValues[i] != 65) {
                // A null entry has no old sprite to take down; a new card is still created for it.
                if (holder.game.myCards[i] != null) {
                    // The old card is shrunk, loses its touch area and is detached, so it neither
                    // shows nor takes touches once the new card replaces it.
                    holder.game.myCards[i].setScale(0.001f);
                    holder.game.mainScene.unregisterTouchArea(holder.game.myCards[i]);
                    holder.game.myCards[i].detachSelf();
                }
                float xPosition = holder.game.upperSlots[i].getX();
                float yPosition = holder.game.upperSlots[i].getY();
                // The next line attaches myCards[i], so callCreatePlayerCard must leave the new
                // sprite there; the sprite is placed at the matching upperSlots position.
                KwikMultiplayer.callCreatePlayerCard(holder.game, xPosition, yPosition, holder.game.slotCardValues[i], i);
                holder.game.mainScene.attachChild(holder.game.myCards[i]);
                // While frozenCounter is nonzero the card gets the freeze overlay instead of its
                // touch area.
                if (holder.game.frozenCounter != 0)
                    holder.game.showFreezeOverlay(i);
                else
                    holder.game.mainScene.registerTouchArea(holder.game.myCards[i]);
                // The poof is attached to the card, so (40, 50) is in the card's own coordinates.
                Sprite poofSprite = new Sprite(40, 50, holder.game.poofRegion,
                	holder.game.getVertexBufferObjectManager());
                poofSprite.setScale(0.6f);
                holder.game.myCards[i].attachChild(poofSprite);
                // Each slot gets its own 0.5 second DelayModifier on mainScene. When it ends, that
                // slot's poof is queued for removal.
                DelayModifier delayTimer = new DelayModifier(0.5f);
                // Passing this lets the listener reach the game later through holder.
                delayTimer.addModifierListener(new UnconfusePoofListener(this, poofSprite));
                holder.game.mainScene.registerEntityModifier(delayTimer);
            }
        }
        // showComboButtons runs once, after every slot is rebuilt and while updates are still
        // paused.
        holder.game.showComboButtons();
        holder.game.mainScene.setIgnoreUpdate(false);
    }
}
