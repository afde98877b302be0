package app.game;

class CardSelectRunnable
  implements Runnable
{
  final CardDealListener parent;
  private final int index;
  
  CardSelectRunnable(CardDealListener parent, int index)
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
