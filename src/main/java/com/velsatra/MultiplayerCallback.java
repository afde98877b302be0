package com.velsatra;

class MultiplayerCallback implements org.andengine.e.h.g {

	final KwikMultiplayer activity;

    private final int mode;

    MultiplayerCallback(final KwikMultiplayer activity, final int mode) {
        this.activity = activity;
        this.mode = mode;
    }
    
    @Override
    public void a(org.andengine.e.h.e pm, Object callbackEvent) {
        // Mode passes through unchanged; GameOverMenu adds Play Again only when it is 0.
        this.activity.runOnUpdateThread(new GameOverMenu(this, this.mode));
    }

    @Override
    public void b(org.andengine.e.h.e pm, Object callbackEvent) { }
}
