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
    parent.screen.setInteractive(true);
    // overlayScene.e receives the captured shape inside the setInteractive bracket.
    parent.screen.overlayScene.e(shape);
    parent.screen.setInteractive(false);
  }
}
