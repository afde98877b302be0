package app.game;


class ClearRoundTask implements Runnable {
    final ClearRoundHandler handler;

    ClearRoundTask(ClearRoundHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.game.setIgnoreUpdate(true);
        if (handler.game.soundVolume > 0f) {
            handler.game.resources.soundUnfreeze.play();
        }
        // animating is zeroed first, so CardTouchSprite4 taps pass its animating <= 0 check again.
        handler.game.animating = 0;
        for (int i = 0; i < handler.game.cardCount; i++) {
            handler.game.cardBusy[i] = false;
            handler.game.scene.registerTouchArea(handler.game.cardSprites2[i]);
            // highlightSprites entries can be null, and only non-null ones get detachSelf().
            if (handler.game.highlightSprites[i] != null) {
                handler.game.highlightSprites[i].detachSelf();
            }
        }
        handler.game.showSlots();
        handler.game.setIgnoreUpdate(false);
    }
}
