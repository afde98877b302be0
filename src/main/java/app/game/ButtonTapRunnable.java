package app.game;

class ButtonTapRunnable
implements Runnable
{
  final ButtonTapListener parent;
  private final org.andengine.c.b.c_2 item;
  
  ButtonTapRunnable(ButtonTapListener parent, org.andengine.c.b.c_2 item)
  {
    this.parent = parent;
    this.item = item;
  }
  
  public void run()
  {
    // Calls r() on the captured item inside the b(true)/b(false) bracket.
    parent.scene.b(true);
    item.r();
    parent.scene.b(false);
  }
}
