package app.game;

class ShowPanelsTask implements Runnable
{
  final SceneReadyListener listener;
  
  ShowPanelsTask(SceneReadyListener readyListener)
  {
    listener = readyListener;
  }

  @Override
  public void run()
  {
    // The loading flag is set only while the two modifiers are attached.
    listener.owner.b(true);
    // Each target gets its own modifier instance. The two differ only in their second argument.
    org.andengine.c.a.f panelFade = new org.andengine.c.a.a_2(2.0F, 0.8F, 0.0F);
    panelFade.a(true);
    listener.owner.flashEffect.a(panelFade);
    org.andengine.c.a.f messageFade = new org.andengine.c.a.a_2(2.0F, 1.0F, 0.0F);
    messageFade.a(true);
    listener.owner.lockedMessage.a(messageFade);
    listener.owner.b(false);
  }
}
