/*
 * Watches a modifier on a ShopScene. When the modifier finishes, it queues FadeFlashMessageTask on
 * the engine's update thread, so both fades start there.
 */
package app.game;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * Only onModifierFinished does work: it posts a FadeFlashMessageTask to the engine's update thread.
 */
class FadeFlashMessageListener implements IModifier.IModifierListener
{
  final ShopScene owner;

  FadeFlashMessageListener(ShopScene shopScene)
  {
    owner = shopScene;
  }

  // the listener callbacks forward to the typed handlers below
  @Override
  public void onModifierFinished(IModifier modifier, Object item)
  {
    // The cast needs item to be an IEntity, or it throws ClassCastException; queueFade then
    // ignores both arguments.
    queueFade(modifier, (IEntity) item);
  }

  /**
   * Empty body, so onModifierStarted has no effect.
   */
  public void ignoreEvent(IModifier modifier, IEntity item)
  {
  }

  @Override
  public void onModifierStarted(IModifier modifier, Object item)
  {
    ignoreEvent(modifier, (IEntity) item);
  }

  /**
   * Each call queues a fresh task bound to this listener, and the task reaches owner through it.
   */
  public void queueFade(IModifier modifier, IEntity item)
  {
    nortevio.resources.ResourceManager.getInstance().engine.runOnUpdateThread(new FadeFlashMessageTask(this));
  }
}
