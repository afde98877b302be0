package app.game;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.text.Text;

class ShiftEntityTask implements Runnable {
    final ShiftEntityHandler handler;
    private final Text entity;

    ShiftEntityTask(ShiftEntityHandler handler, Text entity) {
        this.handler = handler;
        this.entity = entity;
    }

    @Override
    public void run() {
        handler.game.setIgnoreUpdate(true);
        // The MoveYModifier lasts 0.1f and goes from getY() to getY() plus 10. For example, 200 becomes
        // 210.
        MoveYModifier moveMod = new MoveYModifier(0.1f, entity.getY(), entity.getY() + 10f);
        entity.registerEntityModifier(moveMod);
        handler.game.setIgnoreUpdate(false);
    }
}
