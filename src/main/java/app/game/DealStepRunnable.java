package app.game;

class DealStepRunnable
  implements Runnable
{
  final DealStepListener listener;
  
  DealStepRunnable(DealStepListener listener)
  {
    this.listener = listener;
  }
  
  public void run()
  {
    listener.scene.setInteractive(true);
    if (listener.scene.soundVolume > 0.0F) {
      listener.scene.resources.soundUnfreeze.d();
    }
    for (int i = 0; i < listener.scene.boardSize; i++)
    {
      if (listener.scene.cardGlowSprites[i] != null) {
        listener.scene.cardGlowSprites[i].r();
      }
      // Moves a pending bottom card onto its center-row slot, then resolves it once the move is done
      if (listener.scene.cardMoving[i])
      {
        // The flag is cleared before the move is scheduled, so a later deal step will not schedule
        // a second move for this slot.
        listener.scene.cardMoving[i] = false;
        listener.scene.moveProgress[i] = listener.scene.savedPendingA;
        // slotCardIndices[i] must be a valid index into centerRowCards; that card's k() and l()
        // are the targets.
        org.andengine.c.a.i moveX = new org.andengine.c.a.i(listener.scene.moveProgress[i], listener.scene.bottomCardSprites[i].k(), listener.scene.centerRowCards[listener.scene.slotCardIndices[i]].k());
        org.andengine.c.a.j moveY = new org.andengine.c.a.j(listener.scene.moveProgress[i], listener.scene.bottomCardSprites[i].l(), listener.scene.centerRowCards[listener.scene.slotCardIndices[i]].l());
        listener.scene.bottomCardSprites[i].a(moveX);
        listener.scene.bottomCardSprites[i].a(moveY);
        // The delay uses the same moveProgress duration as both moves, so the match is resolved
        // only when they end.
        org.andengine.c.a.b_2 delay = new org.andengine.c.a.b_2(listener.scene.moveProgress[i]);
        delay.a(new CardDealListener(this, i));
        listener.scene.bottomCardSprites[i].a(delay);
      }
    }
    // savedPendingA goes to exactly one field: pendingPowerB when there is a bottom row, otherwise
    // pendingSlot.
    if (listener.scene.hasBottomRow)
    {
      listener.scene.shuffleTimer.o();
      listener.scene.pendingPowerB = listener.scene.savedPendingA;
    }
    else
    {
      listener.scene.pendingSlot = listener.scene.savedPendingA;
    }
    listener.scene.setInteractive(false);
  }
}
