package app.game;

import nortevio.resources.ResourceManager;

/**
 * Captures one item so callback a can queue a ButtonTapRunnable for it; callback b is left empty.
 */
class ButtonTapListener
implements org.andengine.e.h.g<org.andengine.c.c_2>
{
  final CardGameScene scene;
  private final org.andengine.c.b.c_2 item;
  
  ButtonTapListener(CardGameScene scene, org.andengine.c.b.c_2 item)
  {
    this.scene = scene;
    this.item = item;
  }
  
  @Override
  public void b(org.andengine.e.h.e modifier, org.andengine.c.c_2 target) {}
  
  @Override
  public void a(org.andengine.e.h.e modifier, org.andengine.c.c_2 target)
  {
    ResourceManager.getInstance().engine.a(new ButtonTapRunnable(this, item));
  }
}
