/*
 * Detaches the particle system captured by RemovePlayerBurstListener from its parent on the update
 * thread, reaching the CardGameScene through the listener.
 */
package app.game;

import org.andengine.entity.particle.SpriteParticleSystem;

class RemovePlayerBurstRunnable
implements Runnable
{
  final RemovePlayerBurstListener parent;
  private final SpriteParticleSystem particles;
  
  RemovePlayerBurstRunnable(RemovePlayerBurstListener parent, SpriteParticleSystem particles)
  {
    this.parent = parent;
    this.particles = particles;
  }
  
  public void run()
  {
    // Calls detachSelf() on the captured particles inside the setIgnoreUpdate(true)/setIgnoreUpdate(false) bracket.
    parent.scene.setIgnoreUpdate(true);
    // A system that has no parent makes detachSelf return false and change nothing.
    particles.detachSelf();
    parent.scene.setIgnoreUpdate(false);
  }
}
