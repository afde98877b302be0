/*
 * Restores one power button after its cooldown, on the update thread. It registers the button
 * chosen by power as a touch area of mainScene again, then fades it in from 0.01 to full alpha
 * over 0.4 seconds. It reaches the game only through listener.game, so it depends on the
 * PowerCooldownListener that queued it.
 */
package com.velsatra;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;

class PowerCooldownTask implements Runnable {
    /**
     * Only listener.game is used, to reach mainScene, hudScene and the four buttons.
     */
    final PowerCooldownListener listener;
    private final int power;

    PowerCooldownTask(PowerCooldownListener listener, int power) {
        this.listener = listener;
        this.power = power;
    }

    @Override
    public void run() {
        // A fresh effect is built on every run, so repeated events never share one effect object.
        IEntityModifier fadeIn = new AlphaModifier(0.01f, 0.4f, 1.0f);
        // Auto-unregistering drops the finished fade from the button's modifier list, so repeated
        // cooldowns do not pile up modifiers.
        fadeIn.setAutoUnregisterWhenFinished(true);
        // Only power ids 1 to 4 do anything; any other value changes nothing.
        switch (this.power) {
            case 1:
                this.listener.game.mainScene.registerTouchArea(this.listener.game.freezeButton);
                this.listener.game.freezeButton.registerEntityModifier(fadeIn);
                break;
            case 2:
                this.listener.game.mainScene.registerTouchArea(this.listener.game.confuseButton);
                this.listener.game.confuseButton.registerEntityModifier(fadeIn);
                break;
            case 3:
                this.listener.game.mainScene.registerTouchArea(this.listener.game.pointDropButton);
                this.listener.game.pointDropButton.registerEntityModifier(fadeIn);
                // pointDropButton already holds the first effect, so hudScene gets its own object
                // built with the same arguments.
                AlphaModifier hudFadeIn = new AlphaModifier(0.01f, 0.4f, 1.0f);
                // Power 3 also fades the whole hudScene in, not only its button.
                this.listener.game.hudScene.registerEntityModifier(hudFadeIn);
                break;
            case 4:
                this.listener.game.mainScene.registerTouchArea(this.listener.game.clearDeckButton);
                this.listener.game.clearDeckButton.registerEntityModifier(fadeIn);
                break;
        }
    }
}
