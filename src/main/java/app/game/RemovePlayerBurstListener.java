/*
 * Delays removal of one particle system until a modifier finishes. The finish callback posts a
 * RemovePlayerBurstRunnable to the engine's update thread rather than detaching inside the
 * modifier callback, which runs while the engine updates entities.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.util.modifier.IModifier;

/**
 * Captures one particle system so onModifierFinished can queue a RemovePlayerBurstRunnable for it; onModifierStarted is left empty.
 */
class RemovePlayerBurstListener
implements IModifier.IModifierListener<IEntity>
{
  /**
   * Package-private, because RemovePlayerBurstRunnable reads it as parent.scene to bracket the
   * detach.
   */
  final CardGameScene scene;
  private final SpriteParticleSystem particles;
  
  RemovePlayerBurstListener(CardGameScene scene, SpriteParticleSystem particles)
  {
    this.scene = scene;
    this.particles = particles;
  }
  
  @Override
  public void onModifierStarted(IModifier modifier, IEntity target) {}
  
  @Override
  public void onModifierFinished(IModifier modifier, IEntity target)
  {
    // The target argument is ignored and particles is used instead. Each finish event builds a new
    // runnable.
    ResourceManager.getInstance().engine.runOnUpdateThread(new RemovePlayerBurstRunnable(this, particles));
  }
}
