/*
 * Listens to the freeze timer's modifier in CardGameScene and hands the end of the freeze to the
 * engine. It queues an UnfreezeRunnable that keeps this listener, through which it reaches the
 * scene.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * onModifierStarted is ignored; onModifierFinished hands the unfreeze to the engine as a new UnfreezeRunnable.
 */
class UnfreezeListener
implements IModifier.IModifierListener<IEntity>
{
  final CardGameScene scene;
  
  UnfreezeListener(CardGameScene scene)
  {
    this.scene = scene;
  }
  
  /**
   * Does nothing, so only the end of the modifier has an effect.
   */
  @Override
  public void onModifierStarted(IModifier modifier, IEntity item) {}
  
  // Runs the unfreeze on the engine's update thread
  @Override
  public void onModifierFinished(IModifier modifier, IEntity item)
  {
    ResourceManager.getInstance().engine.runOnUpdateThread(new UnfreezeRunnable(this));
  }
}
