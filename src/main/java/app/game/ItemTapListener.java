package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.util.modifier.IModifier;

/**
 * Keeps one item so onModifierFinished queues an ItemTapRunnable for it; onModifierStarted does nothing.
 */
class ItemTapListener
implements IModifier.IModifierListener<IEntity>
{
  final CardGameScene scene;
  private final SpriteParticleSystem item;
  
  ItemTapListener(CardGameScene scene, SpriteParticleSystem item)
  {
    this.scene = scene;
    this.item = item;
  }
  
  @Override
  public void onModifierStarted(IModifier modifier, IEntity target) {}
  
  @Override
  public void onModifierFinished(IModifier modifier, IEntity target)
  {
    ResourceManager.getInstance().engine.runOnUpdateThread(new ItemTapRunnable(this, item));
  }
}
