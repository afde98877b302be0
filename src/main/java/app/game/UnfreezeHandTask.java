/*
 * Unfreezes the player's hand in GameScene, running on the update thread after UnfreezeHandHandler
 * posts it. Updates are suspended while every card is freed, made touchable again and cleared of
 * ice. The combo buttons are then shown and updates resume.
 */
package app.game;


class UnfreezeHandTask implements Runnable {
    final UnfreezeHandHandler handler;

    UnfreezeHandTask(UnfreezeHandHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // Updates are suspended so no frame sees the hand half unfrozen.
        handler.game.setIgnoreUpdate(true);
        if (handler.game.soundVolume > 0f) {
            handler.game.resources.soundUnfreeze.play();
        }
        // handFrozen is zeroed first, so MatchHandCard taps pass its handFrozen <= 0 check again.
        handler.game.handFrozen = 0;
        for (int i = 0; i < handler.game.cardCount; i++) {
            handler.game.cardBusy[i] = false;
            // Each card's sprite is registered as a touch area again, so taps reach it after the
            // freeze.
            handler.game.scene.registerTouchArea(handler.game.handSprites[i]);
            // handIceSprites entries can be null, and only non-null ones get detachSelf().
            if (handler.game.handIceSprites[i] != null) {
                handler.game.handIceSprites[i].detachSelf();
            }
        }
        handler.game.showComboButtons();
        // Updates resume only after every card and the combo buttons are restored.
        handler.game.setIgnoreUpdate(false);
    }
}
