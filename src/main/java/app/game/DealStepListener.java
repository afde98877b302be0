package app.game;

import nortevio.resources.ResourceManager;

/**
 * Callback b is ignored; callback a hands the deal step to the engine as a new DealStepRunnable.
 */
class DealStepListener
implements org.andengine.e.h.g<org.andengine.c.c_2>
{
  final CardGameScene scene;
  
  DealStepListener(CardGameScene scene)
  {
    this.scene = scene;
  }
  
  @Override
  public void b(org.andengine.e.h.e modifier, org.andengine.c.c_2 item) {}
  
  // Runs the deal step on the engine's update thread
  @Override
  public void a(org.andengine.e.h.e modifier, org.andengine.c.c_2 item)
  {
    ResourceManager.getInstance().engine.a(new DealStepRunnable(this));
  }
}
