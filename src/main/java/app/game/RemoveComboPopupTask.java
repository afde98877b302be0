/*
 * Removes one Text entity from handler.game.overlayScene when run, using the game that the handler
 * holds.
 */
package app.game;

import org.andengine.entity.text.Text;

class RemoveComboPopupTask implements Runnable {
    final RemoveComboPopupHandler handler;
    private final Text entity;

    RemoveComboPopupTask(RemoveComboPopupHandler handler, Text entity) {
        this.handler = handler;
        this.entity = entity;
    }

    @Override
    public void run() {
        // Busy is set only while overlayScene.detachChild runs on entity, and is cleared when it returns.
        handler.game.setIgnoreUpdate(true);
        // detachChild returns false and changes nothing when entity is no longer a child of
        // overlayScene, so a second run has no further effect.
        handler.game.overlayScene.detachChild(entity);
        handler.game.setIgnoreUpdate(false);
    }
}
