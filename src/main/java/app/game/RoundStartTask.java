package app.game;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.sprite.Sprite;

class RoundStartTask implements Runnable {
    final RoundStartHandler handler;

    RoundStartTask(RoundStartHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.game.setIgnoreUpdate(true);
        // The cooldown restarts at zero before any card is reset.
        handler.game.flipCooldown = 0;
        if (handler.game.soundVolume > 0) {
            handler.game.resources.soundTransformPoof.play();
        }
        for (int i = 0; i < handler.game.cardCount; i++) {
            handler.game.cardBusy[i] = false;
            // Cards whose value is 65 are skipped entirely: they get no reset, no face refresh and
            // no poof.
            if (handler.game.cardValues[i] != 65) {
                handler.game.resetCard(handler.game.cardSprites2[i]);
                handler.game.refreshCardFace(i);
                // Each card gets a fresh poof sprite, passed to cardSprites2[i].d. DropAnimHandler
                // receives it after the 0.5f modifier on scene.
                Sprite poofSprite = new Sprite(40f, 50f, handler.game.resources.pointsPoof, handler.game.vboManager);
                poofSprite.setScale(0.6f);
                handler.game.cardSprites2[i].attachChild(poofSprite);
                if (handler.game.animating > 0) {
                    handler.game.showHighlight(i);
                }
                DelayModifier removePoofMod = new DelayModifier(0.5f);
                removePoofMod.addModifierListener(new DropAnimHandler(this, poofSprite));
                handler.game.scene.registerEntityModifier(removePoofMod);
            }
        }
        // showSlots runs once after the loop, and only when animating is zero or below.
        if (handler.game.animating <= 0) {
            handler.game.showSlots();
        }
        handler.game.setIgnoreUpdate(false);
    }
}
