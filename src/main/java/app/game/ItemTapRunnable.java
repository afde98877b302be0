package app.game;

class ItemTapRunnable
implements Runnable
{
  final ItemTapListener parent;
  private final org.andengine.c.b.c_2 item;
  
  ItemTapRunnable(ItemTapListener parent, org.andengine.c.b.c_2 item)
  {
    this.parent = parent;
    this.item = item;
  }
  
  public void run()
  {
    // Calls r() on the captured item between setInteractive(true) and setInteractive(false).
    parent.scene.setInteractive(true);
    item.r();
    parent.scene.setInteractive(false);
  }
}
