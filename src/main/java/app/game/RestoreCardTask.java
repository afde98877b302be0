/*
 * Makes one hand card touchable again and fades it in on the update thread. An index outside
 * handSprites throws ArrayIndexOutOfBoundsException at registerTouchArea, before the modifier is
 * attached and before the flag is reset.
 */
package app.game;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;

class RestoreCardTask implements Runnable {
    final RestoreCardHandler handler;
    private final int index;

    RestoreCardTask(RestoreCardHandler handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public void run() {
        handler.game.setIgnoreUpdate(true);
        // An AlphaModifier with 0.03f, 0.4f and 1.0f gets setAutoUnregisterWhenFinished(true) before being attached.
        IEntityModifier fadeIn = new AlphaModifier(0.03f, 0.4f, 1.0f);
        // AlphaModifier takes a duration of 0.03 seconds and fades alpha from 0.4 to 1.0.
        // Auto-unregistering removes the modifier from the sprite when it ends, so repeated
        // restores do not pile modifiers up.
        fadeIn.setAutoUnregisterWhenFinished(true);
        // The card is passed to scene.registerTouchArea before receiving the modifier.
        handler.game.scene.registerTouchArea(handler.game.handSprites[index]);
        handler.game.handSprites[index].registerEntityModifier(fadeIn);
        handler.game.setIgnoreUpdate(false);
    }
}
