package app.game;

import app.gamedata.GameDataHelper;
import nortevio.resources.ResourceManager;

class HelpDialogTask implements Runnable {
    final HelpDialogHandler handler;
    private final String livesLeft;
    private final int level;

    HelpDialogTask(HelpDialogHandler handler, String livesLeft, int level) {
        this.handler = handler;
        this.livesLeft = livesLeft;
        this.level = level;
    }

    @Override
    public void run() {
        handler.game.setIgnoreUpdate(true);
        handler.game.addResultButtons();
        // tryAgainButton goes through overlayScene.attachChild and then overlayScene.registerTouchArea, in that order.
        handler.game.overlayScene.attachChild(handler.game.tryAgainButton);
        handler.game.overlayScene.registerTouchArea(handler.game.tryAgainButton);
        // livesLeft must parse as an int, or parseInt throws NumberFormatException. This offer needs
        // zero, level below 15 and cardCount 1.
        if (Integer.parseInt(livesLeft) == 0 && level < 15 && handler.game.cardCount == 1) {
            if (handler.game.soundVolume > 0) {
                handler.game.resources.soundBonus.play();
            }
            GameDataHelper gameDataHelper = new GameDataHelper(ResourceManager.getInstance().context);
            gameDataHelper.addLifeAndGetLives(handler.game.saveKey);
            // The arguments 0 and "2" match the dialog's promise of a second slot.
            gameDataHelper.spendCashSetCardSlots(0, handler.game.saveKey, "2");
            // Close is called only after both writes.
            gameDataHelper.close();
            handler.game.showInfoDialog("Kwik Help", "Looks like you are having some issues getting ahead.  Here's a free upgrade!  A second slot has opened to allow you to score easier.  We also gave you a life!");
        } else {
            // Level exactly 15 fits neither offer, so zero lives fall through to the ad prompt.
            // The same happens for level 30 and up, or when hasPointDrop is set.
            if (Integer.parseInt(livesLeft) == 0 && level > 15 && level < 30 && !handler.game.hasPointDrop) {
                if (handler.game.soundVolume > 0) {
                    handler.game.resources.soundBonus.play();
                }
                GameDataHelper gameDataHelper2 = new GameDataHelper(ResourceManager.getInstance().context);
                gameDataHelper2.addLifeAndGetLives(handler.game.saveKey);
                gameDataHelper2.purchasePower(0, "pointdropcomputer", handler.game.saveKey);
                gameDataHelper2.close();
                handler.game.showInfoDialog("Kwik Help", "Looks like you are having some issues getting ahead.  Here's a free upgrade!  The point drop attack has been unlocked which can drop the computer's points.   We also gave you a life!");
            } else {
                // Non-zero livesLeft shows no dialog, only the earlier panel refresh.
                if (Integer.parseInt(livesLeft) == 0) {
                    handler.game.showWatchAdPrompt();
                }
            }
        }
        handler.game.setIgnoreUpdate(false);
    }
}
