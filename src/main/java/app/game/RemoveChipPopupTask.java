/*
 * Runnable that removes one chip popup Text from the GameScene's overlayScene, reaching the scene
 * through its handler's game field.
 */
package app.game;

import org.andengine.entity.text.Text;

class RemoveChipPopupTask implements Runnable {
    final RemoveChipPopupHandler handler;
    private final Text popup;

    RemoveChipPopupTask(RemoveChipPopupHandler handler, Text popup) {
        this.handler = handler;
        this.popup = popup;
    }

    @Override
    public void run() {
        // Busy is held only across the overlayScene.detachChild call on popup, then reset to false.
        handler.game.setIgnoreUpdate(true);
        handler.game.overlayScene.detachChild(popup);
        handler.game.setIgnoreUpdate(false);
    }
}
