package app.game;

import app.gamedata.GameDataHelper;
import com.velsatra.R;
import java.util.Random;
import nortevio.resources.ResourceManager;

class PointDropButton extends org.andengine.c.f.a_2 {
    final GameScene owner;

    PointDropButton(GameScene game, float positionX, float positionY, org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e vbo) {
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

            // Only stock gates this button. There is no ready flag, so presses can repeat while
            // stock lasts.
            if (owner.pointDropCount > 0) {
                if (owner.soundVolume > 0f) {
                    owner.resources.soundPointDrop.d();
                }

                owner.pointDropGoogleUnlocked = GameScene.unlockAchievementIfNew(owner, owner.pointDropGoogleUnlocked, "pointdropcomputer", ResourceManager.getInstance().resources.getString(R.string.achievement_you_dont_need_those_points));

                GameDataHelper data = new GameDataHelper(ResourceManager.getInstance().context);
                data.reducePowerStock("pointdropcomputer", owner.saveKey, "1");
                data.close();

                --owner.pointDropCount;
                owner.pointDropCountText.a(Integer.toString(owner.pointDropCount));

                // nextInt(100) gives 0 to 99, so the base is 40 to 139. Integer scaling follows:
                // 139 * 3 / 4 = 104.
                int pointDrop = ((new Random()).nextInt(100) + 40) * owner.powerStrengthLevel / owner.attackResistance;
                // cardsRemaining never goes below 0. When it is short, pointDrop becomes the
                // amount actually taken.
                if (owner.cardsRemaining >= pointDrop) {
                    owner.cardsRemaining -= pointDrop;
                } else {
                    pointDrop = owner.cardsRemaining;
                    owner.cardsRemaining = 0;
                }

                // scoreFlush receives the remaining total after the reduction.
                GameScene.scoreFlush(owner, owner.cardsRemaining);
                owner.showBonusPopup(pointDrop);
                // Integer division: cooldown level 3 gives 10 / 3 = 3.
                GameScene.showScorePopup(owner, 10 / owner.powerCooldownLevel, 3);
            } else {
                if (owner.soundVolume > 0f) {
                    owner.resources.soundWrongScore.d();
                }
            }
        }

        return true;
    }
}
