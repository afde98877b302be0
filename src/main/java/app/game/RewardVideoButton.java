package app.game;

import com.chartboost.sdk.Chartboost;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Button that shows a rewarded video only when videoAttempts is 0 or above 6. Values 1 to 6 and
 * negatives lead to the loading message instead.
 */
class RewardVideoButton extends Sprite {
    final GameScene owner;

    RewardVideoButton(GameScene game, float positionX, float positionY, ITextureRegion textureRegion, VertexBufferObjectManager vbo) {
        super(positionX, positionY, textureRegion, vbo);
        this.owner = game;
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY) {
        if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            setScale(0.32F);
        }

        if (touchEvent.getAction() == TouchEvent.ACTION_UP) {
            setScale(0.3F);
            // Reaching this branch resets videoAttempts to 0. The cache request is made on every
            // press, before the availability check.
            if (owner.videoAttempts > 6 || owner.videoAttempts == 0) {
                owner.videoAttempts = 0;
                Chartboost.cacheRewardedVideo("Game Over");
                if (Chartboost.hasRewardedVideo("Game Over")) {
                    Chartboost.showRewardedVideo("Game Over");
                } else {
                    owner.scheduleRewardedVideo();
                }
            } else {
                owner.resources.showMessage("Video Is Still Loading");
            }
        }

        // Returns true for every event value, not only 0 and 1.
        return true;
    }
}
