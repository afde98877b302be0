package app.game;

class ShiftUpRunnable
  implements Runnable
{
  final ShiftUpListener parent;
  private final org.andengine.c.g.b_2 shape;
  
  ShiftUpRunnable(ShiftUpListener parent, org.andengine.c.g.b_2 shape)
  {
    this.parent = parent;
    this.shape = shape;
  }
  
  public void run()
  {
    parent.screen.b(true);
    // Twice the ShiftDown offset: l() minus 10 over 0.1F, so a value of 100 ends at 90.
    org.andengine.c.a.j moveY = new org.andengine.c.a.j(0.1F, shape.l(), shape.l() - 10.0F);
    shape.a(moveY);
    parent.screen.b(false);
  }
}
