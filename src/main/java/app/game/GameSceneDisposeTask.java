/*
 * Tears down a GameScene by calling setIgnoreUpdate(true) on the owner, clearing the overlay
 * scene's touch areas and disposing it, then emptying, detaching and disposing the main scene, and
 * finally calling setIgnoreUpdate(false).
 */
package app.game;

class GameSceneDisposeTask implements Runnable {
    final GameScene owner;

    GameSceneDisposeTask(GameScene game) {
        this.owner = game;
    }

    @Override
    public void run() {
        // The board stays locked for every step below, with overlayScene handled before scene.
        owner.setIgnoreUpdate(true);
        owner.overlayScene.clearTouchAreas();
        owner.overlayScene.dispose();
        owner.scene.clearTouchAreas();
        owner.scene.detachChildren();
        owner.scene.detachSelf();
        owner.scene.dispose();
        // Reached only when every call above returns normally.
        owner.setIgnoreUpdate(false);
    }
}
