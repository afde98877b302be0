/*
 * Detaches the captured particle system on the update thread. The GameScene is reached through the
 * listener, and the detach is bracketed by its setIgnoreUpdate calls.
 */
package app.game;

import org.andengine.entity.particle.SpriteParticleSystem;

class RemoveSparksTask implements Runnable {

    final RemoveSparksListener owner;

    private final SpriteParticleSystem sparks;

    RemoveSparksTask(final RemoveSparksListener parent, final SpriteParticleSystem sparks) {
        owner = parent;
        this.sparks = sparks;
    }

    @Override
    public void run() {

        owner.owner.setIgnoreUpdate(true);
        // Acts on the sparks fixed when the listener was built, not on the event source.
        sparks.detachSelf();
        // If sparks had no parent, detachSelf returned false, and this call only resets the flag.
        owner.owner.setIgnoreUpdate(false);
    }
}
