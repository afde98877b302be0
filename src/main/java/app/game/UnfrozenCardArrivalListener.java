/*
 * Waits for the end of one card's move delay and queues that slot's resolution on the engine's
 * update thread. It carries the slot index from UnfreezeRunnable into UnfrozenCardArrivalRunnable,
 * which reaches the scene through the parent chain.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * Stores the slot index so onModifierFinished queues the match for that same slot; onModifierStarted is ignored.
 */
class UnfrozenCardArrivalListener
implements IModifier.IModifierListener<IEntity>
{
  final UnfreezeRunnable parent;
  /**
   * index is the slot captured when the move was scheduled, and it is fixed for this listener.
   */
  private final int index;
  
  UnfrozenCardArrivalListener(UnfreezeRunnable parent, int index)
  {
    this.parent = parent;
    this.index = index;
  }
  
  @Override
  public void onModifierStarted(IModifier modifier, IEntity item) {}
  
  @Override
  public void onModifierFinished(IModifier modifier, IEntity item)
  {
    // The resolution is posted rather than run inline, so finishComputerMove runs on the update
    // thread.
    ResourceManager.getInstance().engine.runOnUpdateThread(new UnfrozenCardArrivalRunnable(this, index));
  }
}
