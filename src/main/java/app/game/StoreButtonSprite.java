/*
 * Sprite button on the game screen that leads to the store, using only the touch action and not
 * the local coordinates.
 */
package app.game;

import com.velsatra.SceneManager;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class StoreButtonSprite extends Sprite {
    final GameScene game;

    StoreButtonSprite(GameScene game, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager vbo) {
        super(pX, pY, pTextureRegion, vbo);
        this.game = game;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Only TouchEvent.ACTION_UP opens the shop. TouchEvent.ACTION_DOWN just applies setScale(0.32f).
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            setScale(0.32f);
        }
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
            // A cancelled press never reaches this branch, so the sprite stays at 0.32 until the
            // next release.
            setScale(0.3f);
            SceneManager.getInstance().gameToStore(game.engine);
        }
        // True is returned for every action, including moves and cancels, so each touch on this
        // area counts as handled.
        return true;
    }
}
