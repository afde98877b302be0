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
    // r() runs between setInteractive(true) and setInteractive(false), like the other runnables.
    parent.scene.setInteractive(true);
    sprite.r();
    parent.scene.setInteractive(false);
  }
}
