package app.game;

import nortevio.resources.ResourceManager;

/**
 * Holds one sprite so callback a queues a SpriteReleaseRunnable for exactly that sprite; callback
 * b does nothing.
 */
class SpriteReleaseListener
implements org.andengine.e.h.g<org.andengine.c.c_2>
{
  final CardGameScene scene;
  private final org.andengine.c.f.a_2 sprite;
  
  SpriteReleaseListener(CardGameScene scene, org.andengine.c.f.a_2 sprite)
  {
    this.scene = scene;
    this.sprite = sprite;
  }
  
  @Override
  public void b(org.andengine.e.h.e modifier, org.andengine.c.c_2 item) {}
  
  @Override
  public void a(org.andengine.e.h.e modifier, org.andengine.c.c_2 item)
  {
    ResourceManager.getInstance().engine.a(new SpriteReleaseRunnable(this, sprite));
  }
}
