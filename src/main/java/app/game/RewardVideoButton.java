package app.game;

import com.chartboost.sdk.Chartboost;

/**
 * Button that shows a rewarded video only when scoreCounter is 0 or above 6. Values 1 to 6 and
 * negatives lead to the loading message instead.
 */
class RewardVideoButton extends org.andengine.c.f.a_2 {
    final GameScene owner;

    RewardVideoButton(GameScene game, float positionX, float positionY, org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e vbo) {
        super(positionX, positionY, textureRegion, vbo);
        this.owner = game;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY) {
        if (touchEvent.e() == 0) {
            e(0.32F);
        }

        if (touchEvent.e() == 1) {
            e(0.3F);
            // Reaching this branch resets scoreCounter to 0. The cache request is made on every
            // press, before the availability check.
            if (owner.scoreCounter > 6 || owner.scoreCounter == 0) {
                owner.scoreCounter = 0;
                Chartboost.cacheRewardedVideo("Game Over");
                if (Chartboost.hasRewardedVideo("Game Over")) {
                    Chartboost.showRewardedVideo("Game Over");
                } else {
                    owner.fadeOutScene();
                }
            } else {
                owner.resources.showMessage("Video Is Still Loading");
            }
        }

        // Returns true for every event value, not only 0 and 1.
        return true;
    }
}
