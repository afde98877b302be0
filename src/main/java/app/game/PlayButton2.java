package app.game;

class PlayButton2 extends org.andengine.c.f.a_2 {
	final MainMenuScene owner;

	PlayButton2(MainMenuScene owner, final float pX, final float pY,
			final org.andengine.opengl.c.c.b_2 pTextureRegion, final org.andengine.opengl.d.e pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);

		this.owner = owner;

	}

	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// 1.55f for the first value, back to 1.50f for the second.
		if (pSceneTouchEvent.e() == 0) {
			this.e(1.55f);
		}

		if (pSceneTouchEvent.e() == 1) {
			this.e(1.50f);
			owner.menuScene.a(this);
			owner.menuScene.e(owner.bonusPanel);
			// bonusState is cleared after menuScene has been given the bonus panel.
			owner.bonusState = 0;
		}
		return true;
	}
}
