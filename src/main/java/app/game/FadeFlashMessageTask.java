/*
 * Fades ShopScene's flashEffect and messageLabel to transparent over two seconds. It is run on the
 * update thread by FadeFlashMessageListener.
 */
package app.game;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;

class FadeFlashMessageTask implements Runnable
{
  final FadeFlashMessageListener listener;
  
  FadeFlashMessageTask(FadeFlashMessageListener readyListener)
  {
    listener = readyListener;
  }

  @Override
  public void run()
  {
    // The loading flag is set only while the two modifiers are attached.
    listener.owner.setIgnoreUpdate(true);
    // Each target gets its own modifier instance. The two differ only in their second argument.
    IEntityModifier panelFade = new AlphaModifier(2.0F, 0.8F, 0.0F);
    // Auto-unregistering drops each modifier when it ends, so repeated flashes do not leave
    // finished modifiers on the entities.
    panelFade.setAutoUnregisterWhenFinished(true);
    listener.owner.flashEffect.registerEntityModifier(panelFade);
    IEntityModifier messageFade = new AlphaModifier(2.0F, 1.0F, 0.0F);
    messageFade.setAutoUnregisterWhenFinished(true);
    listener.owner.messageLabel.registerEntityModifier(messageFade);
    listener.owner.setIgnoreUpdate(false);
  }
}
