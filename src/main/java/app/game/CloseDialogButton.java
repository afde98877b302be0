/*
 * Touch handler for the close sprite of a shop dialog. Pressing enlarges it to 1.3. Releasing sets
 * 1.2, stops the owner's menu scene from routing touches to the owner's detail close button, and
 * detaches the detail panel when one exists.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Passes the dialog sprite to menuScene.unregisterTouchArea, then calls detachSelf on the overlay.
 */
class CloseDialogButton extends Sprite
{
  final ShopScene owner;
  
  CloseDialogButton(ShopScene shopScene, float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vboManager)
  {
    super(x, y, textureRegion, vboManager);
    owner = shopScene;
  }

  @Override
  public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY)
  {
    if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
      setScale(1.3F);
    }
    if (touchEvent.getAction() == TouchEvent.ACTION_UP) {
      setScale(1.2F);
      owner.menuScene.unregisterTouchArea(owner.detailCloseButton);
      if (owner.detailPanel != null)
      {
        owner.detailPanel.detachSelf();
      }
    }
    // Returning true marks every touch on this area as handled, whatever its action, including
    // moves.
    return true;
  }
}
