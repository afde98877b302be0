package app.game;

import org.andengine.entity.particle.SpriteParticleSystem;

class HideButtonTask implements Runnable {

    final HideButtonListener owner;

    private final SpriteParticleSystem button;

    HideButtonTask(final HideButtonListener parent, final SpriteParticleSystem button) {
        owner = parent;
        this.button = button;
    }

    @Override
    public void run() {

        owner.owner.setIgnoreUpdate(true);
        // Acts on the button fixed when the listener was built, not on the event source.
        button.detachSelf();
        owner.owner.setIgnoreUpdate(false);
    }
}
