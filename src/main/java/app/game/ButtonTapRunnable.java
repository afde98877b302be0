package app.game;

import org.andengine.entity.particle.SpriteParticleSystem;

class ButtonTapRunnable
implements Runnable
{
  final ButtonTapListener parent;
  private final SpriteParticleSystem item;
  
  ButtonTapRunnable(ButtonTapListener parent, SpriteParticleSystem item)
  {
    this.parent = parent;
    this.item = item;
  }
  
  public void run()
  {
    // Calls detachSelf() on the captured item inside the setIgnoreUpdate(true)/setIgnoreUpdate(false) bracket.
    parent.scene.setIgnoreUpdate(true);
    item.detachSelf();
    parent.scene.setIgnoreUpdate(false);
  }
}
