package app.game;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.text.Text;

class ShiftUpRunnable
  implements Runnable
{
  final ShiftUpListener parent;
  private final Text shape;
  
  ShiftUpRunnable(ShiftUpListener parent, Text shape)
  {
    this.parent = parent;
    this.shape = shape;
  }
  
  public void run()
  {
    parent.screen.setIgnoreUpdate(true);
    // Twice the ShiftDown offset: getY() minus 10 over 0.1F, so a value of 100 ends at 90.
    MoveYModifier moveY = new MoveYModifier(0.1F, shape.getY(), shape.getY() - 10.0F);
    shape.registerEntityModifier(moveY);
    parent.screen.setIgnoreUpdate(false);
  }
}
