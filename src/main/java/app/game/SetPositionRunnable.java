package app.game;

class SetPositionRunnable
implements Runnable
{
  final SetPositionListener parent;
  private final org.andengine.c.g.b_2 shape;
  
  SetPositionRunnable(SetPositionListener parent, org.andengine.c.g.b_2 shape)
  {
    this.parent = parent;
    this.shape = shape;
  }
  
  public void run()
  {
    parent.screen.b(true);
    // overlayScene.e receives the captured shape inside the b(true) and b(false) bracket.
    parent.screen.overlayScene.e(shape);
    parent.screen.b(false);
  }
}
