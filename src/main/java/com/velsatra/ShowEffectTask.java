package com.velsatra;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;

class ShowEffectTask implements Runnable {
    final ShowEffectListener listener;
    private final int effectType;

    ShowEffectTask(ShowEffectListener listener, int effectType) {
        this.listener = listener;
        this.effectType = effectType;
    }

    @Override
    public void run() {
        // A fresh effect is built on every run, so repeated events never share one effect object.
        IEntityModifier mRotationEffect = new AlphaModifier(0.01f, 0.4f, 1.0f);
        mRotationEffect.setAutoUnregisterWhenFinished(true);
        // Only effect types 1 to 4 do anything; any other value changes nothing.
        switch (this.effectType) {
            case 1:
                this.listener.game.mainScene.registerTouchArea(this.listener.game.freezeButton);
                this.listener.game.freezeButton.registerEntityModifier(mRotationEffect);
                break;
            case 2:
                this.listener.game.mainScene.registerTouchArea(this.listener.game.confuseButton);
                this.listener.game.confuseButton.registerEntityModifier(mRotationEffect);
                break;
            case 3:
                this.listener.game.mainScene.registerTouchArea(this.listener.game.pointDropButton);
                this.listener.game.pointDropButton.registerEntityModifier(mRotationEffect);
                // pointDropButton already holds the first effect, so hudScene gets its own object
                // built with the same arguments.
                AlphaModifier mRotationEffect2 = new AlphaModifier(0.01f, 0.4f, 1.0f);
                this.listener.game.hudScene.registerEntityModifier(mRotationEffect2);
                break;
            case 4:
                this.listener.game.mainScene.registerTouchArea(this.listener.game.clearDeckButton);
                this.listener.game.clearDeckButton.registerEntityModifier(mRotationEffect);
                break;
        }
    }
}
