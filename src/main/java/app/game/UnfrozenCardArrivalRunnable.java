/*
 * Calls finishComputerMove for one saved slot, reaching the scene through listener, runnable and
 * listener.
 */
package app.game;

class UnfrozenCardArrivalRunnable
  implements Runnable
{
  final UnfrozenCardArrivalListener parent;
  private final int index;
  
  UnfrozenCardArrivalRunnable(UnfrozenCardArrivalListener parent, int index)
  {
    this.parent = parent;
    this.index = index;
  }
  
  /**
   * Resolves only the slot that was captured when its move was scheduled.
   */
  public void run()
  {
    parent.parent.listener.scene.finishComputerMove(index);
  }
}
