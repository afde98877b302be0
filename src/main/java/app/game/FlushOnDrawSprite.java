package app.game;

/**
 * Each call to b() runs the superclass b() first, and glState.d() only after that has returned.
 */
class FlushOnDrawSprite extends org.andengine.c.f.a_2 {
    final GameScene owner;

    FlushOnDrawSprite(GameScene game, float positionX, float positionY, org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e vbo) {
        super(positionX, positionY, textureRegion, vbo);
        this.owner = game;
    }

    @Override
    protected void b(org.andengine.opengl.util.f glState, org.andengine.b.a.b_2 camera) {
        super.b(glState, camera);
        glState.d();
    }
}
