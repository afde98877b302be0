package com.velsatra;

class PlayAgainButton extends org.andengine.c.f.a_2 {

    final GameOverMenu owner;

    PlayAgainButton(GameOverMenu owner, float pX, float pY, org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

        this.owner = owner;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 e, float px, float pY) {

        // Event value 0 sets 0.37 and value 1 restores 0.35, the starting value every button gets
        // in GameOverMenu.
        if (e.e() == 0)
            this.e(0.37f);

        if (e.e() == 1) {

            this.e(0.35f);

            // All buttons are removed before the restart is sent and the round reset; only
            // the quit button (tempSpriteB) is null-checked.
            KwikMultiplayer.access$4100(this.owner.owner.activity, this.owner.owner.activity.tempSpriteC);
            KwikMultiplayer.access$4100(this.owner.owner.activity, this.owner.owner.activity.tempSpriteA);
            if (this.owner.owner.activity.tempSpriteB != null)
                KwikMultiplayer.access$4100(this.owner.owner.activity, this.owner.owner.activity.tempSpriteB);

            this.owner.owner.activity.sendRestartGame();
            this.owner.owner.activity.resetRound();
        }

        return true;
    }
}
