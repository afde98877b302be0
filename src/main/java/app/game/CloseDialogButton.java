package app.game;

/**
 * Passes the dialog sprite to menuScene.b, then calls r on the overlay.
 */
class CloseDialogButton extends org.andengine.c.f.a_2
{
  final ShopScene owner;
  
  CloseDialogButton(ShopScene shopScene, float x, float y, org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e vboManager)
  {
    super(x, y, textureRegion, vboManager);
    owner = shopScene;
  }

  @Override
  public boolean a(org.andengine.input.a.a_2 touchEvent, float touchX, float touchY)
  {
    if (touchEvent.e() == 0) {
      e(1.3F);
    }
    if (touchEvent.e() == 1) {
      e(1.2F);
      owner.menuScene.b((org.andengine.c.d.d_2) owner.detailCloseButton);
      // When no overlay exists, only the sprite step runs.
      if (owner.detailPanel != null)
      {
        owner.detailPanel.r();
      }
    }
    return true;
  }
}
