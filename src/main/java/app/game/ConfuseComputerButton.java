/*
 * Handles taps on the confuse power. When stock remains and the power is ready, a release spends
 * one charge and marks the computer confused. It covers each computer card except face 65 with a
 * question badge and a short poof, then schedules ConfuseExpiryListener. In any other case the
 * release plays the wrong-score sound.
 */
package app.game;

import app.gamedata.GameDataHelper;
import com.velsatra.R;
import nortevio.resources.ResourceManager;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class ConfuseComputerButton extends Sprite {
    final GameScene owner;


    ConfuseComputerButton(GameScene game, float positionX, float positionY, ITextureRegion textureRegion, VertexBufferObjectManager vbo) {
        super(positionX, positionY, textureRegion, vbo);
        this.owner = game;
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY) {
        if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            // Enlarged while pressed and restored on release; every event returns true.
            setScale(1.2F);
        }

        if (touchEvent.getAction() == TouchEvent.ACTION_UP) {
            setScale(1.0F);

            // Needs stock above 0 and confuseReady. confuseReady stays false until
            // ConfuseExpiryRunnable sets it to true.
            if (owner.confuseCount > 0 && owner.confuseReady) {
                if (owner.soundVolume > 0f) {
                    owner.resources.soundTransformPoof.play();
                }

                // Cleared first, so a second release while the effect runs falls through to the
                // wrong-score branch.
                owner.confuseReady = false;
                owner.confuseGoogleUnlocked = GameScene.unlockAchievementIfNew(owner, owner.confuseGoogleUnlocked, "confusecomputer", ResourceManager.getInstance().resources.getString(R.string.achievement_where_do_i_place_this));

                GameDataHelper data = new GameDataHelper(ResourceManager.getInstance().context);
                data.reducePowerStock("confusecomputer", owner.saveKey, "1");
                data.close();

                --owner.confuseCount;
                owner.confuseCountText.setText(Integer.toString(owner.confuseCount));

                owner.computerConfused = true;

                // Example: powerCooldownLevel 3 gives a cooldown value of 5 for slot 2.
                GameScene.startPowerCooldown(owner, 15 / owner.powerCooldownLevel, 2);

                for (int i = 0; i < owner.computerHandSize; i++) {
                    // Face 65 is skipped here and again in ConfuseExpiryRunnable, so both checks
                    // must stay the same.
                    if (owner.computerCards[i] == 65) {
                        continue;
                    }
                    // Any badge left in this slot has detachSelf() called on it before its reference is
                    // overwritten.
                    if (owner.badgeSprites[i] != null) {
                        owner.badgeSprites[i].detachSelf();
                    }
                    // The poof sits over the card at 0.6 scale and is handed to
                    // RemoveConfusePoofListener after 0.5 seconds; the question badge stays
                    // referenced in badgeSprites[i].
                    Sprite sprite = new Sprite(40.0F, 50.0F, owner.resources.pointsPoof, owner.vboManager);
                    sprite.setScale(0.6F);
                    owner.computerCardSprites[i].attachChild(sprite);
                    owner.badgeSprites[i] = new Sprite(35.0F, 50.0F, owner.resources.pointsQuestion, owner.vboManager);
                    owner.computerCardSprites[i].attachChild(owner.badgeSprites[i]);

                    DelayModifier imageDelay = new DelayModifier(0.5F);
                    imageDelay.addModifierListener(new RemoveConfusePoofListener(this, sprite));
                    // Each badged card gets its own delay on the scene, so one poof is removed per
                    // delay.
                    owner.scene.registerEntityModifier(imageDelay);
                }

                // The effect lasts powerStrengthLevel * 10 / attackResistance seconds; for
                // example, 3 and 2 give 15 seconds before ConfuseExpiryListener fires.
                DelayModifier dropDelay = new DelayModifier(owner.powerStrengthLevel * 10 / owner.attackResistance);
                dropDelay.addModifierListener(new ConfuseExpiryListener(this));
                owner.scene.registerEntityModifier(dropDelay);
            } else {
                if (owner.soundVolume > 0f) {
                    owner.resources.soundWrongScore.play();
                }
            }
        }

        return true;
    }
}
