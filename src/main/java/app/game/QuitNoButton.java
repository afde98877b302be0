/*
 * Button that closes the GameScene's quit confirmation. On press it sets quitConfirmOpen to 0 and
 * gamePhase to 1, hides the prompt, and starts a one-second DelayModifier on the scene with a
 * QuitNoDelayListener attached.
 */
package app.game;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class QuitNoButton
  extends Sprite
{
  final GameScene screen;
  
  QuitNoButton(GameScene screen, float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager)
  {
    super(x, y, textureRegion, vertexBufferObjectManager);
    this.screen = screen;
  }
  
  @Override
  public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY)
  {
    // This acts on ACTION_DOWN, not on release, so a touch that begins here closes the prompt even
    // if the finger then slides off.
    if (touchEvent.getAction() == TouchEvent.ACTION_DOWN)
    {
      // quitConfirmOpen and gamePhase are set before the quit confirm is hidden. Then a one-second delay is
      // attached to the scene.
      screen.quitConfirmOpen = 0;
      screen.gamePhase = 1;
      screen.hideQuitConfirm();
      DelayModifier delay = new DelayModifier(1.0F);
      delay.addModifierListener(new QuitNoDelayListener(this));
      // The delay is registered on screen.scene rather than on this sprite, so its timing does not
      // depend on this button.
      screen.scene.registerEntityModifier(delay);
    }
    return true;
  }
}
