package app.game;

/**
 * Listener for the one-second delay that PlayButton3 attaches to the scene.
 */
class PlayEndListener
implements org.andengine.e.h.g<org.andengine.c.c_2>
{
  final PlayButton3 parent;
  
  PlayEndListener(PlayButton3 parent)
  {
    this.parent = parent;
  }
  
  @Override
  public void b(org.andengine.e.h.e modifier, org.andengine.c.c_2 item) {}
  
  @Override
  public void a(org.andengine.e.h.e modifier, org.andengine.c.c_2 item) {}
}
