package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.util.modifier.IModifier;

/**
 * Captures one item so onModifierFinished can queue a ButtonTapRunnable for it; onModifierStarted is left empty.
 */
class ButtonTapListener
implements IModifier.IModifierListener<IEntity>
{
  final CardGameScene scene;
  private final SpriteParticleSystem item;
  
  ButtonTapListener(CardGameScene scene, SpriteParticleSystem item)
  {
    this.scene = scene;
    this.item = item;
  }
  
  @Override
  public void onModifierStarted(IModifier modifier, IEntity target) {}
  
  @Override
  public void onModifierFinished(IModifier modifier, IEntity target)
  {
    ResourceManager.getInstance().engine.runOnUpdateThread(new ButtonTapRunnable(this, item));
  }
}
