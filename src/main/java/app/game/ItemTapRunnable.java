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
    // Calls r() on the captured item between b(true) and b(false).
    parent.scene.b(true);
    item.r();
    parent.scene.b(false);
  }
}
