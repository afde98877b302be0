/*
 * Detaches the popup captured by RemovePlayerPopupListener from the GameScene's overlayScene on
 * the update thread, reaching the scene through the listener.
 */
package app.game;

import org.andengine.entity.text.Text;

class RemovePlayerPopupRunnable
implements Runnable
{
  final RemovePlayerPopupListener parent;
  private final Text popup;
  
  RemovePlayerPopupRunnable(RemovePlayerPopupListener parent, Text popup)
  {
    this.parent = parent;
    this.popup = popup;
  }
  
  public void run()
  {
    parent.screen.setIgnoreUpdate(true);
    // Same steps as RemoveAttackPopupRunnable: the popup goes to overlayScene.detachChild between the
    // setIgnoreUpdate(true) and setIgnoreUpdate(false) calls.
    parent.screen.overlayScene.detachChild(popup);
    // If popup was not a child of overlayScene, detachChild returned false, and this call only
    // resets the flag.
    parent.screen.setIgnoreUpdate(false);
  }
}
