package com.velsatra;

class RestartButton extends org.andengine.c.f.a_2 {
    final KwikMultiplayer game;

    RestartButton(KwikMultiplayer game, float x, float y, org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e pSpriteVertexBufferObject) {
        super(x, y, textureRegion, pSpriteVertexBufferObject);
        this.game = game;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Only e() == 0 sets leaveDialogShown to 0 and hides the leave dialog; every touch returns
        // true.
        if (pSceneTouchEvent.e() == 0) {
            this.game.leaveDialogShown = 0;
            this.game.hideLeaveDialog();
        }

        return true;
    }
}
