package app.game;

import org.andengine.c.a.h;
import org.andengine.c.a.k;
import org.andengine.c.f.a_2;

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

        owner.owner.b(true);

        //add image stack to scene
        final a_2 Gstack5 = new a_2(200, 335, owner.owner.resources.cardCurrency, owner.owner.vboManager);
        owner.owner.overlayScene.d(Gstack5);
        Gstack5.e(0.45f);
        owner.owner.setCounterTexts(title + Integer.toString(owner.owner.accumulatedScore), subtitle, "Kwik Kash Earned: 0", "Stars: ", "Best: ");
        // encodedSave must parse as an int, or NumberFormatException ends the task before
        // b(false); only a strictly higher score gets the banner, ties do not.
        if (Integer.parseInt(owner.owner.encodedSave) < owner.owner.accumulatedScore) {
            owner.owner.counterText2.a(new h(new k(0.8f, 1.05f, 1.00f), 5));
            owner.owner.showHighScoreBanner();
        }
        // Example: countF 2, score 10, cardsRemaining 3, bestStreak 1, multiplier 2 gives (2 + 10
        // - 3 + 1) * 2 = 20.
        owner.owner.showScorePopup(0, (owner.owner.countF + owner.owner.accumulatedScore - owner.owner.cardsRemaining + owner.owner.bestStreak) * owner.owner.multiplier);


        owner.owner.b(false);

    }
}
