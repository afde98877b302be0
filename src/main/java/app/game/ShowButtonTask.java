package app.game;

import org.andengine.entity.particle.SpriteParticleSystem;

class ShowButtonTask implements Runnable {

    final ShowButtonListener owner;

    private final SpriteParticleSystem button;

    ShowButtonTask(final ShowButtonListener parent, final SpriteParticleSystem button) {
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
