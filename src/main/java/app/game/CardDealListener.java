package app.game;

import nortevio.resources.ResourceManager;

/**
 * Stores the slot index so callback a queues the match for that same slot; callback b is ignored.
 */
class CardDealListener
implements org.andengine.e.h.g<org.andengine.c.c_2>
{
  final DealStepRunnable parent;
  private final int index;
  
  CardDealListener(DealStepRunnable parent, int index)
  {
    this.parent = parent;
    this.index = index;
  }
  
  @Override
  public void b(org.andengine.e.h.e modifier, org.andengine.c.c_2 item) {}
  
  @Override
  public void a(org.andengine.e.h.e modifier, org.andengine.c.c_2 item)
  {
    ResourceManager.getInstance().engine.a(new CardSelectRunnable(this, index));
  }
}
