package app.game;

import org.andengine.entity.text.Text;

class SetPositionRunnable
implements Runnable
{
  final SetPositionListener parent;
  private final Text shape;
  
  SetPositionRunnable(SetPositionListener parent, Text shape)
  {
    this.parent = parent;
    this.shape = shape;
  }
  
  public void run()
  {
    parent.screen.setIgnoreUpdate(true);
    // overlayScene.detachChild receives the captured shape inside the setIgnoreUpdate(true) and setIgnoreUpdate(false) bracket.
    parent.screen.overlayScene.detachChild(shape);
    parent.screen.setIgnoreUpdate(false);
  }
}
