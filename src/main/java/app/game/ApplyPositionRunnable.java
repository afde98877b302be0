package app.game;

class ApplyPositionRunnable
implements Runnable
{
  final ApplyPositionListener parent;
  private final org.andengine.c.g.b_2 shape;
  
  ApplyPositionRunnable(ApplyPositionListener parent, org.andengine.c.g.b_2 shape)
  {
    this.parent = parent;
    this.shape = shape;
  }
  
  public void run()
  {
    parent.screen.b(true);
    // Same steps as SetPositionRunnable: the shape goes to overlayScene.e between the
    // b(true) and b(false) calls.
    parent.screen.overlayScene.e(shape);
    parent.screen.b(false);
  }
}
