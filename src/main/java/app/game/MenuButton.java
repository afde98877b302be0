/*
 * Returns from the game to the menu when the button is released, growing the button slightly while
 * it is pressed.
 */
package app.game;

import com.velsatra.SceneManager;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class MenuButton extends Sprite {
    final GameScene owner;

    MenuButton(GameScene game, float positionX, float positionY, ITextureRegion textureRegion, VertexBufferObjectManager vbo) {
        super(positionX, positionY, textureRegion, vbo);
        this.owner = game;
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY) {
        if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            // This button rests at 0.75 scale, so pressing grows it to 0.8 and release puts it
            // back; true is always returned.
            setScale(0.8F);
        }

        if (touchEvent.getAction() == TouchEvent.ACTION_UP) {
            setScale(0.75F);
            // Unlike the power buttons, this runs on every ACTION_UP event, with no
            // stock check or sound.
            SceneManager.getInstance().gameToMenu(owner.engine);
        }

        return true;
    }
}
