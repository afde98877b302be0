/*
 * Keeps a reference to the QuitNoButton that attached it, but neither callback reads that
 * reference, so the end of the delay triggers nothing here.
 */
package app.game;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * Listener for the one-second delay that QuitNoButton attaches to the scene; both callbacks do nothing.
 */
class QuitNoDelayListener
implements IModifier.IModifierListener<IEntity>
{
  final QuitNoButton parent;
  
  QuitNoDelayListener(QuitNoButton parent)
  {
    this.parent = parent;
  }
  
  @Override
  public void onModifierStarted(IModifier modifier, IEntity item) {}
  
  @Override
  public void onModifierFinished(IModifier modifier, IEntity item) {}
}
