package com.velsatra;

class ExitButton extends org.andengine.c.f.a_2 {
    final KwikMultiplayer game;

    ExitButton(KwikMultiplayer game, float x, float y, org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e pSpriteVertexBufferObject) {
        super(x, y, textureRegion, pSpriteVertexBufferObject);
        this.game = game;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Acts only when e() is 0, yet every touch is consumed because true is returned.
        if (pSceneTouchEvent.e() == 0) {
            // The room is left only if one exists, and sign-out happens only when d() is true;
            // finish() always runs.
            if (this.game.roomId != null) {
                this.game.leaveRoom();
            }

            if (this.game.googleApiClient.d()) {
                this.game.googleApiClient.b();
            }

            this.game.finish();
        }
        return true;
    }
}
