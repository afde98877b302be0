/*
 * Update-thread job that runs after the card-giving animation. It detaches the animated sprite,
 * then adjusts the game's opponentDealtCount once per card given, with the main scene's updates
 * paused throughout.
 */
package com.velsatra;

import org.andengine.entity.sprite.Sprite;

class GiveCardsTask implements Runnable {
    final GiveCardsListener listener;
    private final Sprite sprite;
    /**
     * The loop bound; zero or a negative value skips the loop, so only the sprite is detached.
     */
    private final int count;

    GiveCardsTask(GiveCardsListener listener, Sprite sprite, int count) {
        this.listener = listener;
        this.sprite = sprite;
        this.count = count;
    }

    @Override
    public void run() {
        this.listener.game.mainScene.setIgnoreUpdate(true);
        // sprite.detachSelf() and the loop both run inside the mainScene.setIgnoreUpdate(true) and setIgnoreUpdate(false) bracket.
        this.sprite.detachSelf();

        for (int cardIndex = 0; cardIndex < this.count; ++cardIndex) {
            // An opponentDealtCount of 0 adds 10 to cardIndex, which cuts the loop short.
            if (this.listener.game.opponentDealtCount == 0) {
                cardIndex += 10;
            } else if (this.listener.game.opponentDealtCount <= 51) {
                for (int i = 0; i < 50; ++i) {
                    --this.listener.game.opponentDealtCount;
                }
            }
        }

        this.listener.game.mainScene.setIgnoreUpdate(false);
    }
}
