/*
 * Handles taps on the clear-deck power. A release with stock left spends one charge and takes up
 * to ten cards off the computer's deck. It flies one card back to the player's deck and hands the
 * taken ids to DealCardsListener after 0.5 seconds. It then sets the computer deck index to 52,
 * refreshes its text, calls reshuffleComputerDeck with the uncapped strength value and starts the
 * cooldown. With no stock, the release only plays the wrong-score sound.
 */
package app.game;

import app.gamedata.GameDataHelper;
import com.velsatra.R;
import nortevio.resources.ResourceManager;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class ClearDeckButton extends Sprite {
    final GameScene owner;

    ClearDeckButton(GameScene game, float positionX, float positionY, ITextureRegion textureRegion, VertexBufferObjectManager vbo) {
        super(positionX, positionY, textureRegion, vbo);
        this.owner = game;
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY) {
        if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            // Pressing enlarges the button and release restores 1.0; true is always returned, so
            // every touch is consumed.
            setScale(1.2F);
        }

        if (touchEvent.getAction() == TouchEvent.ACTION_UP) {
            setScale(1.0F);

            if (owner.clearDeckCount > 0) {
                // buttonAnim is attached to computerDeckSprite and gets its own 1-second delay, which
                // hands it to RemoveClearDeckFxRunnable.
                Sprite buttonAnim = new Sprite(40.0F, 50.0F, owner.resources.cardClearDeck, owner.vboManager);
                owner.computerDeckSprite.attachChild(buttonAnim);
                // Fades the effect from 1.0 to 0.2 alpha over 0.7 seconds while the 1-second delay
                // runs.
                buttonAnim.registerEntityModifier(new AlphaModifier(0.7f, 1.0f, 0.2f));

                DelayModifier imageDelay = new DelayModifier(1.0f);
                imageDelay.addModifierListener(new RemoveClearDeckFxListener(this, buttonAnim));
                buttonAnim.registerEntityModifier(imageDelay);

                // The stored flag goes in and the returned one replaces it, so the unlock state
                // carries over between presses.
                owner.clearDeckGoogleUnlocked = GameScene.unlockAchievementIfNew(owner, owner.clearDeckGoogleUnlocked, "cleardeck", ResourceManager.getInstance().resources.getString(R.string.achievement_deck_drop));

                GameDataHelper data = new GameDataHelper(ResourceManager.getInstance().context);
                data.reducePowerStock("cleardeck", owner.saveKey, "1");
                data.close();

                owner.clearDeckCount -= 1;
                owner.clearDeckCountText.setText(Integer.toString(owner.clearDeckCount));

                // Example: powerStrengthLevel 3 and attackResistance 2 give 30 / 2 = 15, so ten
                // cards are dealt while reshuffleComputerDeck still receives 15.
                float powermax = owner.powerStrengthLevel * 10 / owner.attackResistance;

                // At most ten cards are dealt; the animation below still gets the full value
                float dealLimit = powermax > 10.0F ? 10.0F : powermax;

                Sprite sprite;
                // Twenty slots, so the ten-card cap always fits.
                int[] dealtCards = new int[18 + 2];
                int dealtCount = 0;

                for (int i = 0; i < dealLimit; i++) {
                    if (owner.computerDeckIndex >= owner.computerDeckLastIndex + 1) {
                        // Once the index passes computerDeckLastIndex, adding 10 pushes i past
                        // dealLimit and ends the loop, so fewer cards may be dealt than the cap
                        // allows.
                        i += 10;
                    } else {
                        dealtCards[dealtCount] = owner.computerDeck[owner.computerDeckIndex];
                        dealtCount += 1;
                        owner.computerDeckIndex++;
                    }
                }

                // Only one back-face sprite flies for the whole batch; its 0.4-second move
                // finishes before the 0.5-second delay on the scene fires.
                if (dealtCount > 0) {
                    sprite = new Sprite(655.0F, 395.0F, owner.resources.cardComputerBack, owner.vboManager);
                    owner.scene.attachChild(sprite);

                    MoveXModifier moveX = new MoveXModifier(0.4F, sprite.getX(), owner.playerDeckSprite.getX());
                    MoveYModifier moveY = new MoveYModifier(0.4F, sprite.getY(), owner.playerDeckSprite.getY());
                    sprite.registerEntityModifier(moveX);
                    sprite.registerEntityModifier(moveY);
                    DelayModifier fadeDelay = new DelayModifier(0.5f);

                    fadeDelay.addModifierListener(new DealCardsListener(this, sprite, dealtCount, dealtCards));
                    owner.scene.registerEntityModifier(fadeDelay);
                }

                // Runs after the ids were copied into the new dealtCards array, so the listener
                // keeps the values read at press time whatever the reshuffle then does to the
                // deck.
                owner.computerDeckIndex = 52;

                owner.updateComputerDeckText();

                GameScene.reshuffleComputerDeck(owner, powermax, false);
                // Example: powerCooldownLevel 3 gives 15 / 3 = 5; slot 4 here, while freeze,
                // confuse and point drop pass 1, 2 and 3.
                GameScene.startPowerCooldown(owner, 15 / owner.powerCooldownLevel, 4);
            } else {
                if (owner.soundVolume > 0f) {
                    owner.resources.soundWrongScore.play();
                }
            }
        }

        return true;
    }
}
