package app.game;

import app.gamedata.GameDataHelper;
import com.velsatra.R;
import nortevio.resources.ResourceManager;

/**
 * Button that spends one confuse charge to put a temporary sprite and a badge on each card.
 */
class ConfuseComputerButton extends org.andengine.c.f.a_2 {
    final GameScene owner;


    ConfuseComputerButton(GameScene game, float positionX, float positionY, org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e vbo) {
        super(positionX, positionY, textureRegion, vbo);
        this.owner = game;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY) {
        if (touchEvent.e() == 0) {
            e(1.2F);
        }

        if (touchEvent.e() == 1) {
            e(1.0F);

            // Needs stock above 0 and confuseReady. confuseReady stays false until
            // ConfuseComputerRunnable sets it to true.
            if (owner.confuseAmount > 0 && owner.confuseReady) {
                if (owner.soundVolume > 0f) {
                    owner.resources.soundTransformPoof.d();
                }

                owner.confuseReady = false;
                owner.confuseGoogleUnlocked = GameScene.unlockAchievementIfNew(owner, owner.confuseGoogleUnlocked, "confusecomputer", ResourceManager.getInstance().resources.getString(R.string.achievement_where_do_i_place_this));

                GameDataHelper data = new GameDataHelper(ResourceManager.getInstance().context);
                data.reducePowerStock("confusecomputer", owner.saveKey, "1");
                data.close();

                --owner.confuseAmount;
                owner.confuseCountText.a(Integer.toString(owner.confuseAmount));

                owner.hasBadges = true;

                // Integer division: cooldown level 2 gives 15 / 2 = 7.
                GameScene.showScorePopup(owner, 15 / owner.powerCooldownLevel, 2);

                for (int i = 0; i < owner.badTileCount; i++) {
                    // Face 65 is skipped here and again in ConfuseComputerRunnable, so both checks
                    // must stay the same.
                    if (owner.cardFaces[i] == 65) {
                        continue;
                    }
                    // Any badge left in this slot has r() called on it before its reference is
                    // overwritten.
                    if (owner.badgeSprites[i] != null) {
                        owner.badgeSprites[i].r();
                    }
                    org.andengine.c.f.a_2 sprite = new org.andengine.c.f.a_2(40.0F, 50.0F, owner.resources.pointsPoof, owner.vboManager);
                    sprite.e(0.6F);
                    owner.cardSprites[i].d(sprite);
                    owner.badgeSprites[i] = new org.andengine.c.f.a_2(35.0F, 50.0F, owner.resources.pointsQuestion, owner.vboManager);
                    owner.cardSprites[i].d(owner.badgeSprites[i]);

                    // Each card gets its own 0.5 delay whose listener holds that card's temporary
                    // sprite.
                    org.andengine.c.a.b_2 imageDelay = new org.andengine.c.a.b_2(0.5F);
                    imageDelay.a(new ConfuseSpriteListener(this, sprite));
                    owner.scene.a(imageDelay);
                }

                // Same integer arithmetic as the freeze delay: strength 3, divisor 4 gives 7.
                org.andengine.c.a.b_2 dropDelay = new org.andengine.c.a.b_2(owner.powerStrengthLevel * 10 / owner.attackResistance);
                dropDelay.a(new ConfuseComputerListener(this));
                owner.scene.a(dropDelay);
            } else {
                if (owner.soundVolume > 0f) {
                    owner.resources.soundWrongScore.d();
                }
            }
        }

        return true;
    }
}
