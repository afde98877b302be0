/*
 * Runnable that detaches one popup Text from the GameScene's overlayScene, reaching the scene
 * through the listener that created it.
 */
package app.game;

import org.andengine.entity.text.Text;

class RemoveAttackPopupRunnable
implements Runnable
{
  final RemoveAttackPopupListener parent;
  private final Text popup;
  
  RemoveAttackPopupRunnable(RemoveAttackPopupListener parent, Text popup)
  {
    this.parent = parent;
    this.popup = popup;
  }
  
  public void run()
  {
    parent.screen.setIgnoreUpdate(true);
    // overlayScene.detachChild receives the captured popup inside the setIgnoreUpdate(true) and setIgnoreUpdate(false) bracket.
    parent.screen.overlayScene.detachChild(popup);
    parent.screen.setIgnoreUpdate(false);
  }
}
