/*
 * Undoes a scramble of the player's hand in GameScene, running on the update thread. With updates
 * suspended, it resets the scramble counter and frees every card. Each card whose value is not 65
 * gets its sprite reset and its face refreshed, plus a short poof effect. A card that is still
 * frozen also gets its ice back. Combo buttons return only when the hand is not frozen.
 */
package app.game;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.sprite.Sprite;

class UnscrambleHandTask implements Runnable {
    final UnscrambleHandHandler handler;

    UnscrambleHandTask(UnscrambleHandHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // Updates are suspended so no frame draws a half-restored hand.
        handler.game.setIgnoreUpdate(true);
        // The cooldown restarts at zero before any card is reset.
        handler.game.scrambledMoves = 0;
        if (handler.game.soundVolume > 0) {
            handler.game.resources.soundTransformPoof.play();
        }
        for (int i = 0; i < handler.game.cardCount; i++) {
            // Every card is freed, including the ones the value check below skips.
            handler.game.cardBusy[i] = false;
            // Cards whose value is 65 are skipped entirely: they get no reset, no face refresh and
            // no poof.
            if (handler.game.cardValues[i] != 65) {
                handler.game.removeCardSprite(handler.game.handSprites[i]);
                // The face is refreshed after removeCardSprite, so the new face is what remains on
                // handSprites[i].
                handler.game.refreshCardFace(i);
                // Each card gets a fresh poof sprite, attached to handSprites[i]. RemovePoofHandler
                // receives it after the 0.5f modifier on scene.
                Sprite poofSprite = new Sprite(40f, 50f, handler.game.resources.pointsPoof, handler.game.vboManager);
                poofSprite.setScale(0.6f);
                handler.game.handSprites[i].attachChild(poofSprite);
                if (handler.game.handFrozen > 0) {
                    // The ice is shown again here because resetting the sprite would otherwise
                    // leave a frozen card looking unfrozen.
                    handler.game.showHandIce(i);
                }
                DelayModifier removePoofMod = new DelayModifier(0.5f);
                removePoofMod.addModifierListener(new RemovePoofHandler(this, poofSprite));
                handler.game.scene.registerEntityModifier(removePoofMod);
            }
        }
        // showComboButtons runs once after the loop, and only when handFrozen is zero or below.
        if (handler.game.handFrozen <= 0) {
            handler.game.showComboButtons();
        }
        // Updates resume only after every card and the buttons are restored.
        handler.game.setIgnoreUpdate(false);
    }
}
