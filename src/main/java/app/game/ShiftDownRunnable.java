package app.game;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.text.Text;

class ShiftDownRunnable
  implements Runnable
{
  final ShiftDownListener parent;
  private final Text popup;
  
  ShiftDownRunnable(ShiftDownListener parent, Text popup)
  {
    this.parent = parent;
    this.popup = popup;
  }
  
  public void run()
  {
    parent.screen.setIgnoreUpdate(true);
    // The target is getY() minus 5 over 0.1F; with getY() at 100, the end value is 95.
    MoveYModifier moveY = new MoveYModifier(0.1F, popup.getY(), popup.getY() - 5.0F);
    popup.registerEntityModifier(moveY);
    parent.screen.setIgnoreUpdate(false);
  }
}
