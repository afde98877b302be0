package com.velsatra;

import cards.ErrorCallback;
import cards.ErrorInfo;

class GameActivityListener implements ErrorCallback {
    final KwikGameActivity activity;

    GameActivityListener(KwikGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ErrorInfo errorInfo) {
        // Every reported error goes straight to errorInfo.getMessage(), with no other handling.
        errorInfo.getMessage();
    }
}
