/*
 * Queued by MoveAttackPopupListener, it registers on the popup a 0.1-second MoveYModifier from its
 * current Y to 10 less, with the listener's GameScene set to ignore updates around the
 * registration.
 */
package app.game;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.text.Text;

class MoveAttackPopupRunnable
  implements Runnable
{
  final MoveAttackPopupListener parent;
  private final Text popup;
  
  MoveAttackPopupRunnable(MoveAttackPopupListener parent, Text popup)
  {
    this.parent = parent;
    this.popup = popup;
  }
  
  public void run()
  {
    parent.screen.setIgnoreUpdate(true);
    // Twice the ShiftDown offset: getY() minus 10 over 0.1F, so a value of 100 ends at 90.
    MoveYModifier moveY = new MoveYModifier(0.1F, popup.getY(), popup.getY() - 10.0F);
    popup.registerEntityModifier(moveY);
    parent.screen.setIgnoreUpdate(false);
  }
}
