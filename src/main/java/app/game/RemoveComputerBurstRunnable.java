/*
 * Detaches the particle system captured by RemoveComputerBurstListener from its parent on the
 * update thread, reaching the CardGameScene through the listener.
 */
package app.game;

import org.andengine.entity.particle.SpriteParticleSystem;

class RemoveComputerBurstRunnable
implements Runnable
{
  final RemoveComputerBurstListener parent;
  private final SpriteParticleSystem particles;
  
  RemoveComputerBurstRunnable(RemoveComputerBurstListener parent, SpriteParticleSystem particles)
  {
    this.parent = parent;
    this.particles = particles;
  }
  
  public void run()
  {
    // Calls detachSelf() on the captured particles between setIgnoreUpdate(true) and setIgnoreUpdate(false).
    parent.scene.setIgnoreUpdate(true);
    // A system with no parent makes detachSelf return false and change nothing.
    particles.detachSelf();
    parent.scene.setIgnoreUpdate(false);
  }
}
