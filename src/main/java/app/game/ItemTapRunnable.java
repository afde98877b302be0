package app.game;

import org.andengine.entity.particle.SpriteParticleSystem;

class ItemTapRunnable
implements Runnable
{
  final ItemTapListener parent;
  private final SpriteParticleSystem item;
  
  ItemTapRunnable(ItemTapListener parent, SpriteParticleSystem item)
  {
    this.parent = parent;
    this.item = item;
  }
  
  public void run()
  {
    // Calls detachSelf() on the captured item between setIgnoreUpdate(true) and setIgnoreUpdate(false).
    parent.scene.setIgnoreUpdate(true);
    item.detachSelf();
    parent.scene.setIgnoreUpdate(false);
  }
}
