/*
 * Runs on the update thread to bring back one power button of GameScene. It makes the button for
 * the given power a touch area of scene again and fades it from alpha 0.4 to 1.0. All of this
 * happens while the scene's updates are ignored.
 */
package app.game;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;

class RestorePowerButtonRunnable implements Runnable {
    /**
     * owner.owner is the GameScene whose scene and buttons are changed.
     */
    final RestorePowerButtonListener owner;
    private final int power;

    RestorePowerButtonRunnable(RestorePowerButtonListener listener, int power) {
        this.owner = listener;
        this.power = power;
    }

    @Override
    public void run() {
        // Lock and unlock wrap the switch, so they run even when power matches no case.
        owner.owner.setIgnoreUpdate(true);
        // One effect instance goes to whichever slot matches. Slot 3 also gives pointDropLabel its own
        // separate AlphaModifier.
        IEntityModifier effect = new AlphaModifier(0.03f, 0.4f, 1.0f);
        effect.setAutoUnregisterWhenFinished(true);
        // Only powers 1 to 4 have a case. Any other value changes nothing between the lock calls.
        switch (power) {
            // Example: for power 2 only confuseButton is registered and faded. freezeButton,
            // pointDropButton and clearDeckButton are left as they are.
            case 1:
                owner.owner.scene.registerTouchArea(owner.owner.freezeButton);
                owner.owner.freezeButton.registerEntityModifier(effect);
                break;
            case 2:
                owner.owner.scene.registerTouchArea(owner.owner.confuseButton);
                owner.owner.confuseButton.registerEntityModifier(effect);
                break;
            case 3:
                owner.owner.scene.registerTouchArea(owner.owner.pointDropButton);
                owner.owner.pointDropButton.registerEntityModifier(effect);
                // The label's fade covers the same 0.4 to 1.0 range but lasts 0.01 instead of
                // 0.03.
                AlphaModifier effect2 = new AlphaModifier(0.01f, 0.4f, 1.0f);
                owner.owner.pointDropLabel.registerEntityModifier(effect2);
                break;
            case 4:
                owner.owner.scene.registerTouchArea(owner.owner.clearDeckButton);
                owner.owner.clearDeckButton.registerEntityModifier(effect);
                break;
        }
        owner.owner.setIgnoreUpdate(false);
    }
}
