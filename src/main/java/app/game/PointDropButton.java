/*
 * Handles taps on the point-drop power. A release with stock left spends one charge and takes a
 * random, strength-scaled amount off the computer's score. It shows the new score and a popup of
 * the amount taken, then starts the cooldown. With no stock, the release plays the wrong-score
 * sound.
 */
package app.game;

import app.gamedata.GameDataHelper;
import com.velsatra.R;
import java.util.Random;
import nortevio.resources.ResourceManager;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class PointDropButton extends Sprite {
    final GameScene owner;

    PointDropButton(GameScene game, float positionX, float positionY, ITextureRegion textureRegion, VertexBufferObjectManager vbo) {
        super(positionX, positionY, textureRegion, vbo);
        this.owner = game;
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY) {
        if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            // Enlarged on press and restored on release; true is always returned.
            setScale(1.2F);
        }

        if (touchEvent.getAction() == TouchEvent.ACTION_UP) {
            setScale(1.0F);

            if (owner.pointDropCount > 0) {
                if (owner.soundVolume > 0f) {
                    owner.resources.soundPointDrop.play();
                }

                owner.pointDropGoogleUnlocked = GameScene.unlockAchievementIfNew(owner, owner.pointDropGoogleUnlocked, "pointdropcomputer", ResourceManager.getInstance().resources.getString(R.string.achievement_you_dont_need_those_points));

                GameDataHelper data = new GameDataHelper(ResourceManager.getInstance().context);
                data.reducePowerStock("pointdropcomputer", owner.saveKey, "1");
                data.close();

                --owner.pointDropCount;
                owner.pointDropCountText.setText(Integer.toString(owner.pointDropCount));

                // nextInt(100) yields 0 to 99, so the base is 40 to 139. Example: a roll of 60
                // gives 100, and strength 3 with resistance 2 makes it 300 / 2 = 150.
                int pointDrop = ((new Random()).nextInt(100) + 40) * owner.powerStrengthLevel / owner.attackResistance;
                // computerScore never goes below 0. When it is short, pointDrop becomes the
                // amount actually taken.
                if (owner.computerScore >= pointDrop) {
                    owner.computerScore -= pointDrop;
                } else {
                    // Example: a score of 120 against a drop of 150 leaves the score at 0, and the
                    // popup shows 120.
                    pointDrop = owner.computerScore;
                    owner.computerScore = 0;
                }

                // showComputerScore receives the remaining total after the reduction.
                GameScene.showComputerScore(owner, owner.computerScore);
                owner.showPointDropPopup(pointDrop);
                // Example: powerCooldownLevel 2 gives 10 / 2 = 5 for slot 3.
                GameScene.startPowerCooldown(owner, 10 / owner.powerCooldownLevel, 3);
            } else {
                if (owner.soundVolume > 0f) {
                    owner.resources.soundWrongScore.play();
                }
            }
        }

        return true;
    }
}
