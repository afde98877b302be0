package app.game;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.text.Text;

class ShiftDownRunnable
  implements Runnable
{
  final ShiftDownListener parent;
  private final Text shape;
  
  ShiftDownRunnable(ShiftDownListener parent, Text shape)
  {
    this.parent = parent;
    this.shape = shape;
  }
  
  public void run()
  {
    parent.screen.setIgnoreUpdate(true);
    // The target is getY() minus 5 over 0.1F; with getY() at 100, the end value is 95.
    MoveYModifier moveY = new MoveYModifier(0.1F, shape.getY(), shape.getY() - 5.0F);
    shape.registerEntityModifier(moveY);
    parent.screen.setIgnoreUpdate(false);
  }
}
