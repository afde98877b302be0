package com.velsatra;

import org.andengine.c.a.b_2;
import org.andengine.c.f.a_2;

/**
 * For every index below cardSlotCount whose code is not 65, rebuilds the card sprite at its slot
 * position and schedules removal of a flash sprite 0.5 seconds later.
 */
class UnitTurnRunnable implements Runnable {

    final ShowGoListener holder;

    UnitTurnRunnable(ShowGoListener holder) {
        this.holder = holder;
    }

    public void run() {
        holder.game.mainScene.b(true);

        holder.game.confusedCounter = 0;

        if (holder.game.soundVolume > 0.0f)
            holder.game.poofSound.d();

        for (int i = 0; i < holder.game.cardSlotCount; i++) {
            if (holder.game.slotCardValues[i] != 65) {
                // A null entry has no old sprite to take down; a new card is still created for it.
                if (holder.game.myCards[i] != null) {
                    holder.game.myCards[i].e(0.001f);
                    holder.game.mainScene.b((org.andengine.c.d.d_2) holder.game.myCards[i]);
                    holder.game.myCards[i].r();
                }
                float xPosition = holder.game.upperSlots[i].k();
                float yPosition = holder.game.upperSlots[i].l();
                KwikMultiplayer.access$2800(holder.game, xPosition, yPosition, holder.game.slotCardValues[i], i);
                holder.game.mainScene.d(holder.game.myCards[i]);
                // While frozenCounter is nonzero the card gets the freeze overlay instead of its
                // touch area.
                if (holder.game.frozenCounter != 0)
                    holder.game.showFreezeOverlay(i);
                else
                    holder.game.mainScene.a((org.andengine.c.d.d_2) holder.game.myCards[i]);
                a_2 flashSprite = new a_2(40, 50, holder.game.poofRegion,
                	holder.game.o());
                flashSprite.e(0.6f);
                holder.game.myCards[i].d(flashSprite);
                b_2 delayTimer = new b_2(0.5f);
                delayTimer.a(new AttackAnimationListener(this, flashSprite));
                holder.game.mainScene.a(delayTimer);
            }
        }
        holder.game.showComboButtons();
        holder.game.mainScene.b(false);
    }
}
