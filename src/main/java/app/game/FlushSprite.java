package app.game;

class FlushSprite extends org.andengine.c.f.a_2
{
  final ShopScene owner;

  FlushSprite(ShopScene shopScene, float x, float y, org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e vboManager)
  {
    super(x, y, textureRegion, vboManager);
    owner = shopScene;
  }

  @Override
  protected void b(org.andengine.opengl.util.f glState, org.andengine.b.a.b_2 camera)
  {
    // glState.d runs after the superclass draw, so it always follows this sprite's own drawing.
    super.b(glState, camera);
    glState.d();
  }
}
