package com.velsatra;

import org.andengine.c.a.b_2;
import org.andengine.c.f.a_2;

/**
 * For every index below cardCount whose code is not 65, rebuilds the card sprite at its slot
 * position and schedules removal of a flash sprite 0.5 seconds later.
 */
class UnitTurnRunnable implements Runnable {

    final ShowGoListener holder;

    UnitTurnRunnable(ShowGoListener holder) {
        this.holder = holder;
    }

    public void run() {
        holder.game.boardScene.b(true);

        holder.game.turnCounter = 0;

        if (holder.game.soundVolume > 0.0f)
            holder.game.soundTurn.d();

        for (int i = 0; i < holder.game.cardCount; i++) {
            if (holder.game.cardCodes[i] != 65) {
                // A null entry has no old sprite to take down; a new card is still created for it.
                if (holder.game.cardSprites[i] != null) {
                    holder.game.cardSprites[i].e(0.001f);
                    holder.game.boardScene.b((org.andengine.c.d.d_2) holder.game.cardSprites[i]);
                    holder.game.cardSprites[i].r();
                }
                float xPosition = holder.game.slotSprites[i].k();
                float yPosition = holder.game.slotSprites[i].l();
                holder.game.createCard(xPosition, yPosition, holder.game.cardCodes[i], i);
                holder.game.boardScene.d(holder.game.cardSprites[i]);
                // While lockCount is nonzero the touch area is queued instead of being registered
                // at once.
                if (holder.game.lockCount != 0)
                    holder.game.queueCardTouchArea(i);
                else
                    holder.game.boardScene.a((org.andengine.c.d.d_2) holder.game.cardSprites[i]);
                a_2 flashSprite = new a_2(40, 50, holder.game.flashRegion,
                	holder.game.getVboManager());
                flashSprite.e(0.6f);
                holder.game.cardSprites[i].d(flashSprite);
                b_2 delayTimer = new b_2(0.5f);
                delayTimer.a(new AttackAnimationListener(this, flashSprite));
                holder.game.boardScene.a(delayTimer);
            }
        }
        holder.game.showCardSlots();
        holder.game.boardScene.b(false);
    }
}
