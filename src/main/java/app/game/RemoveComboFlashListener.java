/*
 * Typed listener for a CardGameScene that queues a flash sprite for removal on the engine's update
 * thread once its modifier finishes.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * Holds one sprite so onModifierFinished queues a RemoveComboFlashRunnable for exactly that sprite; callback
 * onModifierStarted does nothing.
 */
class RemoveComboFlashListener
implements IModifier.IModifierListener<IEntity>
{
  final CardGameScene scene;
  private final Sprite sprite;
  
  RemoveComboFlashListener(CardGameScene scene, Sprite sprite)
  {
    this.scene = scene;
    this.sprite = sprite;
  }
  
  @Override
  public void onModifierStarted(IModifier modifier, IEntity item) {}
  
  @Override
  public void onModifierFinished(IModifier modifier, IEntity item)
  {
    // The item argument is ignored; the sprite given at construction is the one removed, even if
    // the modifier ran on another entity.
    ResourceManager.getInstance().engine.runOnUpdateThread(new RemoveComboFlashRunnable(this, sprite));
  }
}
