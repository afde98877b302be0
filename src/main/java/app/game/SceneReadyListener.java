package app.game;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * Only onModifierFinished does work: it posts a ShowPanelsTask to the engine's update thread.
 */
class SceneReadyListener implements IModifier.IModifierListener
{
  final ShopScene owner;

  SceneReadyListener(ShopScene shopScene)
  {
    owner = shopScene;
  }

  // the listener callbacks forward to the typed handlers below
  @Override
  public void onModifierFinished(IModifier modifier, Object item)
  {
    postLoaded(modifier, (IEntity) item);
  }

  /**
   * Empty body, so onModifierStarted has no effect.
   */
  public void handleLoaded(IModifier modifier, IEntity item)
  {
  }

  @Override
  public void onModifierStarted(IModifier modifier, Object item)
  {
    handleLoaded(modifier, (IEntity) item);
  }

  public void postLoaded(IModifier modifier, IEntity item)
  {
    nortevio.resources.ResourceManager.getInstance().engine.runOnUpdateThread(new ShowPanelsTask(this));
  }
}
