/*
 * Handles taps on the freeze power. When stock remains and freeze is ready, a release spends one
 * charge, stops computer cards that are moving and shows ice overlays. It then parks either
 * computerTicksLeft or remainingSeconds in frozenDelay and schedules FreezeExpiryListener after
 * the strength-based duration. With no computer opponent, a chip sprite is also drawn. Without
 * stock or readiness, the release plays the wrong-score sound.
 */
package app.game;

import app.gamedata.GameDataHelper;
import com.velsatra.R;
import nortevio.resources.ResourceManager;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class FreezeComputerButton extends Sprite {
    final GameScene owner;

    FreezeComputerButton(GameScene game, float positionX, float positionY, ITextureRegion textureRegion, VertexBufferObjectManager vbo) {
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

            // Needs stock above 0 and freezeReady. Clearing freezeReady blocks further presses
            // until FreezeExpiryRunnable sets it back to true.
            if (owner.freezeCount > 0 && owner.freezeReady) {
                owner.freezeReady = false;
                owner.freezeGoogleUnlocked = GameScene.unlockAchievementIfNew(owner, owner.freezeGoogleUnlocked, "freezecomputer", ResourceManager.getInstance().resources.getString(R.string.achievement_why_cant_i_move));

                GameDataHelper data = new GameDataHelper(ResourceManager.getInstance().context);
                data.reducePowerStock("freezecomputer", owner.saveKey, "1");
                data.close();

                --owner.freezeCount;
                owner.freezeCountText.setText(Integer.toString(owner.freezeCount));

                if (owner.soundVolume > 0f) {
                    owner.resources.soundFreeze.play();
                }

                // computerHandSize must not exceed the length of cardInMotion and computerCardSprites, or the
                // loop throws.
                for (int i = 0; i < owner.computerHandSize; i++) {
                    if (owner.cardInMotion[i]) {
                        // Clearing its modifiers halts a card mid-flight at its current position.
                        owner.computerCardSprites[i].clearEntityModifiers();
                    }
                    if (owner.hasComputer && !owner.overlaySuppressed) {
                        owner.showComputerIce(i);
                    }
                }

                // The current value is kept in frozenDelay and replaced by -1.
                // FreezeExpiryRunnable puts it back into the same field.
                if (owner.hasComputer) {
                    owner.frozenDelay = owner.computerTicksLeft;
                    owner.computerTicksLeft = -1;
                } else {
                    // Without a computer opponent, one freeze chip is drawn at topOffset + 425 in
                    // place of the per-card ice.
                    owner.freezeChipSprite = new Sprite(765.0F, owner.topOffset + 425, owner.resources.cardFreezeChip, owner.vboManager);
                    owner.scene.attachChild(owner.freezeChipSprite);
                    // Standard alpha blending, so the 0.7 alpha set below shows through.
                    owner.freezeChipSprite.setBlendFunction(android.opengl.GLES20.GL_SRC_ALPHA, android.opengl.GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    // Drops alpha from 1.0 to 0.7 in 0.01 seconds and unregisters itself once
                    // done.
                    IEntityModifier effect = new AlphaModifier(0.01F, 1.0F, 0.7F);
                    effect.setAutoUnregisterWhenFinished(true);
                    owner.freezeChipSprite.setScale(0.45F);
                    owner.freezeChipSprite.registerEntityModifier(effect);
                    owner.frozenDelay = owner.remainingSeconds;
                    owner.remainingSeconds = -1;
                }

                // Example: powerCooldownLevel 2 gives 20 / 2 = 10 for slot 1.
                GameScene.startPowerCooldown(owner, 20 / owner.powerCooldownLevel, 1);

                // Same duration formula as confuse: strength 3 and resistance 2 keep the freeze
                // for 15 seconds.
                DelayModifier delay = new DelayModifier(owner.powerStrengthLevel * 10 / owner.attackResistance);
                delay.addModifierListener(new FreezeExpiryListener(this));
                owner.scene.registerEntityModifier(delay);
            } else {
                if (owner.soundVolume > 0f) {
                    owner.resources.soundWrongScore.play();
                }
            }
        }

        return true;
    }
}
