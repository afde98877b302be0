package app.game;

import nortevio.resources.ResourceManager;

/**
 * Keeps one shape so callback a queues a ShiftDownRunnable for it; callback b does nothing.
 */
class ShiftDownListener
  implements org.andengine.e.h.g<org.andengine.c.c_2>
{
  final GameScene screen;
  private final org.andengine.c.g.b_2 shape;
  
  ShiftDownListener(GameScene screen, org.andengine.c.g.b_2 shape)
  {
    this.screen = screen;
    this.shape = shape;
  }
  
  @Override
  public void b(org.andengine.e.h.e modifier, org.andengine.c.c_2 item) {}
  
  @Override
  public void a(org.andengine.e.h.e modifier, org.andengine.c.c_2 item)
  {
    ResourceManager.getInstance().engine.a(new ShiftDownRunnable(this, shape));
  }
}
