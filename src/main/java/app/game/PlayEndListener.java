package app.game;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * Listener for the one-second delay that PlayButton3 attaches to the scene.
 */
class PlayEndListener
implements IModifier.IModifierListener<IEntity>
{
  final PlayButton3 parent;
  
  PlayEndListener(PlayButton3 parent)
  {
    this.parent = parent;
  }
  
  @Override
  public void onModifierStarted(IModifier modifier, IEntity item) {}
  
  @Override
  public void onModifierFinished(IModifier modifier, IEntity item) {}
}
