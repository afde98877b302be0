package app.game;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;

class FlipCardTask implements Runnable {
    final FlipCardHandler handler;
    private final int index;

    FlipCardTask(FlipCardHandler handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public void run() {
        handler.game.setIgnoreUpdate(true);
        // An AlphaModifier with 0.03f, 0.4f and 1.0f gets setAutoUnregisterWhenFinished(true) before being attached.
        IEntityModifier flipAnim = new AlphaModifier(0.03f, 0.4f, 1.0f);
        flipAnim.setAutoUnregisterWhenFinished(true);
        // The card is passed to scene.registerTouchArea before receiving the modifier.
        handler.game.scene.registerTouchArea(handler.game.handSprites[index]);
        handler.game.handSprites[index].registerEntityModifier(flipAnim);
        handler.game.setIgnoreUpdate(false);
    }
}
