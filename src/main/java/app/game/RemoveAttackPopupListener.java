/*
 * Listener typed to IEntity, so its callbacks need no casts. It queues a RemoveAttackPopupRunnable
 * that takes the held popup off the GameScene's overlay.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.IModifier;

/**
 * Holds one popup so onModifierFinished queues a RemoveAttackPopupRunnable for that popup; onModifierStarted is
 * ignored.
 */
class RemoveAttackPopupListener
implements IModifier.IModifierListener<IEntity>
{
  final GameScene screen;
  private final Text popup;
  
  RemoveAttackPopupListener(GameScene screen, Text popup)
  {
    this.screen = screen;
    this.popup = popup;
  }
  
  @Override
  public void onModifierStarted(IModifier modifier, IEntity item) {}
  
  @Override
  public void onModifierFinished(IModifier modifier, IEntity item)
  {
    // A new runnable is built for each finish. The item argument is unused, and the popup given at
    // construction is the one that is removed.
    ResourceManager.getInstance().engine.runOnUpdateThread(new RemoveAttackPopupRunnable(this, popup));
  }
}
