/*
 * Typed IModifierListener<IEntity> for an attack popup in GameScene, so its callbacks receive an
 * IEntity without a cast. The finished callback hands this listener and the popup to a new
 * MoveAttackPopupRunnable on the engine's update thread.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.IModifier;

/**
 * Keeps one popup so onModifierFinished queues a MoveAttackPopupRunnable for it; onModifierStarted does nothing.
 */
class MoveAttackPopupListener
implements IModifier.IModifierListener<IEntity>
{
  /**
   * Read by MoveAttackPopupRunnable through parent.screen.
   */
  final GameScene screen;
  private final Text popup;
  
  MoveAttackPopupListener(GameScene screen, Text popup)
  {
    this.screen = screen;
    this.popup = popup;
  }
  
  @Override
  public void onModifierStarted(IModifier modifier, IEntity item) {}
  
  @Override
  public void onModifierFinished(IModifier modifier, IEntity item)
  {
    ResourceManager.getInstance().engine.runOnUpdateThread(new MoveAttackPopupRunnable(this, popup));
  }
}
