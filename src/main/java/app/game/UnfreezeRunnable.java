/*
 * Ends a freeze of the computer's row in CardGameScene, running on the update thread. Updates are
 * suspended while the glows are removed. Each card that was waiting to move then gets a move to
 * its target center slot, together with a delay of the same length. When the delay ends,
 * UnfrozenCardArrivalListener resolves that slot. Finally the saved countdown is restored and
 * updates resume.
 */
package app.game;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;

class UnfreezeRunnable
  implements Runnable
{
  final UnfreezeListener listener;
  
  UnfreezeRunnable(UnfreezeListener listener)
  {
    this.listener = listener;
  }
  
  public void run()
  {
    // Updates are suspended so no frame runs while the moves and timers are half set up.
    listener.scene.setIgnoreUpdate(true);
    if (listener.scene.soundVolume > 0.0F) {
      listener.scene.resources.soundUnfreeze.play();
    }
    for (int i = 0; i < listener.scene.computerHandSize; i++)
    {
      // Glow entries may be null, so only the present ones are detached.
      if (listener.scene.computerCardGlows[i] != null) {
        listener.scene.computerCardGlows[i].detachSelf();
      }
      // Moves a pending bottom card onto its center-row slot, then resolves it once the move is done
      if (listener.scene.computerMoving[i])
      {
        // The flag is cleared before the move is scheduled, so a later unfreeze will not schedule
        // a second move for this slot.
        listener.scene.computerMoving[i] = false;
        // The saved countdown becomes the move time, so a card resumes with the time that was left
        // when it froze.
        listener.scene.computerMoveTimes[i] = listener.scene.pausedCountdown;
        // computerTargets[i] must be a valid index into centerSlots; that card's getX() and getY()
        // are the targets.
        MoveXModifier moveX = new MoveXModifier(listener.scene.computerMoveTimes[i], listener.scene.computerCardSprites[i].getX(), listener.scene.centerSlots[listener.scene.computerTargets[i]].getX());
        MoveYModifier moveY = new MoveYModifier(listener.scene.computerMoveTimes[i], listener.scene.computerCardSprites[i].getY(), listener.scene.centerSlots[listener.scene.computerTargets[i]].getY());
        listener.scene.computerCardSprites[i].registerEntityModifier(moveX);
        listener.scene.computerCardSprites[i].registerEntityModifier(moveY);
        // The delay uses the same computerMoveTimes duration as both moves, so the match is resolved
        // only when they end.
        DelayModifier delay = new DelayModifier(listener.scene.computerMoveTimes[i]);
        // The listener takes i by value, so each delay resolves only its own slot even though the
        // loop goes on.
        delay.addModifierListener(new UnfrozenCardArrivalListener(this, i));
        listener.scene.computerCardSprites[i].registerEntityModifier(delay);
      }
    }
    // pausedCountdown goes to exactly one field: computerCountdown when there is a bottom row, otherwise
    // gameTimer.
    if (listener.scene.computerEnabled)
    {
      // The computer timer is reset before the countdown is restored, so it restarts from the
      // saved value.
      listener.scene.computerTimer.reset();
      listener.scene.computerCountdown = listener.scene.pausedCountdown;
    }
    else
    {
      listener.scene.gameTimer = listener.scene.pausedCountdown;
    }
    // Updates resume only after every move and the countdown are in place.
    listener.scene.setIgnoreUpdate(false);
  }
}
