package app.game;

class ShiftDownRunnable
  implements Runnable
{
  final ShiftDownListener parent;
  private final org.andengine.c.g.b_2 shape;
  
  ShiftDownRunnable(ShiftDownListener parent, org.andengine.c.g.b_2 shape)
  {
    this.parent = parent;
    this.shape = shape;
  }
  
  public void run()
  {
    parent.screen.b(true);
    // The target is l() minus 5 over 0.1F; with l() at 100, the end value is 95.
    org.andengine.c.a.j moveY = new org.andengine.c.a.j(0.1F, shape.l(), shape.l() - 5.0F);
    shape.a(moveY);
    parent.screen.b(false);
  }
}
