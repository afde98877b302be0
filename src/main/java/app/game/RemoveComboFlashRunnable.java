/*
 * Runnable that detaches one combo flash sprite through detachSelf, using its listener's scene to
 * bracket the call with setIgnoreUpdate.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;

class RemoveComboFlashRunnable
implements Runnable
{
  final RemoveComboFlashListener parent;
  private final Sprite sprite;
  
  RemoveComboFlashRunnable(RemoveComboFlashListener parent, Sprite sprite)
  {
    this.parent = parent;
    this.sprite = sprite;
  }
  
  public void run()
  {
    // detachSelf() runs between setIgnoreUpdate(true) and setIgnoreUpdate(false), like the other runnables.
    parent.scene.setIgnoreUpdate(true);
    sprite.detachSelf();
    parent.scene.setIgnoreUpdate(false);
  }
}
