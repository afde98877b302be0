package app.game;

import nortevio.resources.ResourceManager;

/**
 * Keeps one item so callback a queues an ItemTapRunnable for it; callback b does nothing.
 */
class ItemTapListener
implements org.andengine.e.h.g<org.andengine.c.c_2>
{
  final CardGameScene scene;
  private final org.andengine.c.b.c_2 item;
  
  ItemTapListener(CardGameScene scene, org.andengine.c.b.c_2 item)
  {
    this.scene = scene;
    this.item = item;
  }
  
  @Override
  public void b(org.andengine.e.h.e modifier, org.andengine.c.c_2 target) {}
  
  @Override
  public void a(org.andengine.e.h.e modifier, org.andengine.c.c_2 target)
  {
    ResourceManager.getInstance().engine.a(new ItemTapRunnable(this, item));
  }
}
