package app.game;

import org.andengine.entity.text.Text;

class ApplyPositionRunnable
implements Runnable
{
  final ApplyPositionListener parent;
  private final Text shape;
  
  ApplyPositionRunnable(ApplyPositionListener parent, Text shape)
  {
    this.parent = parent;
    this.shape = shape;
  }
  
  public void run()
  {
    parent.screen.setIgnoreUpdate(true);
    // Same steps as SetPositionRunnable: the shape goes to overlayScene.detachChild between the
    // setIgnoreUpdate(true) and setIgnoreUpdate(false) calls.
    parent.screen.overlayScene.detachChild(shape);
    parent.screen.setIgnoreUpdate(false);
  }
}
