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
    listener.scene.b(true);
    if (listener.scene.soundVolume > 0.0F) {
      listener.scene.resources.soundUnfreeze.d();
    }
    for (int i = 0; i < listener.scene.computerHandSize; i++)
    {
      if (listener.scene.computerCardGlows[i] != null) {
        listener.scene.computerCardGlows[i].r();
      }
      // Moves a pending bottom card onto its center-row slot, then resolves it once the move is done
      if (listener.scene.computerMoving[i])
      {
        // The flag is cleared before the move is scheduled, so a later deal step will not schedule
        // a second move for this slot.
        listener.scene.computerMoving[i] = false;
        listener.scene.computerMoveTimes[i] = listener.scene.pausedCountdown;
        // computerTargets[i] must be a valid index into centerSlots; that card's k() and l()
        // are the targets.
        org.andengine.c.a.i moveX = new org.andengine.c.a.i(listener.scene.computerMoveTimes[i], listener.scene.computerCardSprites[i].k(), listener.scene.centerSlots[listener.scene.computerTargets[i]].k());
        org.andengine.c.a.j moveY = new org.andengine.c.a.j(listener.scene.computerMoveTimes[i], listener.scene.computerCardSprites[i].l(), listener.scene.centerSlots[listener.scene.computerTargets[i]].l());
        listener.scene.computerCardSprites[i].a(moveX);
        listener.scene.computerCardSprites[i].a(moveY);
        // The delay uses the same computerMoveTimes duration as both moves, so the match is resolved
        // only when they end.
        org.andengine.c.a.b_2 delay = new org.andengine.c.a.b_2(listener.scene.computerMoveTimes[i]);
        delay.a(new CardDealListener(this, i));
        listener.scene.computerCardSprites[i].a(delay);
      }
    }
    // pausedCountdown goes to exactly one field: computerCountdown when there is a bottom row, otherwise
    // gameTimer.
    if (listener.scene.computerEnabled)
    {
      listener.scene.computerTimer.o();
      listener.scene.computerCountdown = listener.scene.pausedCountdown;
    }
    else
    {
      listener.scene.gameTimer = listener.scene.pausedCountdown;
    }
    listener.scene.b(false);
  }
}
