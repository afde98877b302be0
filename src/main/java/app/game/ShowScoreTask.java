package app.game;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;

class ShowScoreTask implements Runnable {

    final ShowScoreListener owner;

    private final String title;

    private final String subtitle;

    ShowScoreTask(final ShowScoreListener parent, final String title, final String subtitle) {
        owner = parent;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public void run() {

        owner.owner.setIgnoreUpdate(true);

        //add image stack to scene
        final Sprite coinSprite = new Sprite(200, 335, owner.owner.resources.cardCurrency, owner.owner.vboManager);
        owner.owner.overlayScene.attachChild(coinSprite);
        coinSprite.setScale(0.45f);
        owner.owner.setResultTexts(title + Integer.toString(owner.owner.accumulatedScore), subtitle, "Kwik Kash Earned: 0", "Stars: ", "Best: ");
        // previousBest must parse as an int, or NumberFormatException ends the task before
        // setIgnoreUpdate(false); only a strictly higher score gets the banner, ties do not.
        if (Integer.parseInt(owner.owner.previousBest) < owner.owner.accumulatedScore) {
            owner.owner.resultSubtitle.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(0.8f, 1.05f, 1.00f), 5));
            owner.owner.showHighScoreBanner();
        }
        // Example: currentLevel 2, score 10, computerScore 3, bestStreak 1, multiplier 2 gives (2 + 10
        // - 3 + 1) * 2 = 20.
        owner.owner.countEarnedCash(0, (owner.owner.currentLevel + owner.owner.accumulatedScore - owner.owner.computerScore + owner.owner.bestStreak) * owner.owner.multiplier);


        owner.owner.setIgnoreUpdate(false);

    }
}
