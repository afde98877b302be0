package app.game;

/**
 * Only callback a does work: it posts a ShowPanelsTask to the engine's update thread.
 */
class SceneReadyListener implements org.andengine.e.h.g
{
  final ShopScene owner;

  SceneReadyListener(ShopScene shopScene)
  {
    owner = shopScene;
  }

  // the listener callbacks forward to the typed handlers below
  @Override
  public void a(org.andengine.e.h.e modifier, Object item)
  {
    postLoaded(modifier, (org.andengine.c.c_2) item);
  }

  /**
   * Empty body, so callback b has no effect.
   */
  public void handleLoaded(org.andengine.e.h.e modifier, org.andengine.c.c_2 item)
  {
  }

  @Override
  public void b(org.andengine.e.h.e modifier, Object item)
  {
    handleLoaded(modifier, (org.andengine.c.c_2) item);
  }

  public void postLoaded(org.andengine.e.h.e modifier, org.andengine.c.c_2 item)
  {
    nortevio.resources.ResourceManager.getInstance().engine.a(new ShowPanelsTask(this));
  }
}
