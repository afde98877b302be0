package com.velsatra;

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
        org.andengine.c.a.f mRotationEffect = new org.andengine.c.a.a_2(0.01f, 0.4f, 1.0f);
        mRotationEffect.a(true);
        // Only effect types 1 to 4 do anything; any other value changes nothing.
        switch (this.effectType) {
            case 1:
                this.listener.game.mainScene.a((org.andengine.c.d.d_2) this.listener.game.freezeButton);
                this.listener.game.freezeButton.a(mRotationEffect);
                break;
            case 2:
                this.listener.game.mainScene.a((org.andengine.c.d.d_2) this.listener.game.confuseButton);
                this.listener.game.confuseButton.a(mRotationEffect);
                break;
            case 3:
                this.listener.game.mainScene.a((org.andengine.c.d.d_2) this.listener.game.pointDropButton);
                this.listener.game.pointDropButton.a(mRotationEffect);
                // pointDropButton already holds the first effect, so hudScene gets its own object
                // built with the same arguments.
                org.andengine.c.a.a_2 mRotationEffect2 = new org.andengine.c.a.a_2(0.01f, 0.4f, 1.0f);
                this.listener.game.hudScene.a(mRotationEffect2);
                break;
            case 4:
                this.listener.game.mainScene.a((org.andengine.c.d.d_2) this.listener.game.clearDeckButton);
                this.listener.game.clearDeckButton.a(mRotationEffect);
                break;
        }
    }
}
