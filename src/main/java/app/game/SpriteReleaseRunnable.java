package app.game;

class SpriteReleaseRunnable
implements Runnable
{
  final SpriteReleaseListener parent;
  private final org.andengine.c.f.a_2 sprite;
  
  SpriteReleaseRunnable(SpriteReleaseListener parent, org.andengine.c.f.a_2 sprite)
  {
    this.parent = parent;
    this.sprite = sprite;
  }
  
  public void run()
  {
    // r() runs between b(true) and b(false), like the other runnables.
    parent.scene.b(true);
    sprite.r();
    parent.scene.b(false);
  }
}
