package com.velsatra;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class PlayAgainButton extends Sprite {

    final GameOverMenu owner;

    PlayAgainButton(GameOverMenu owner, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

        this.owner = owner;
    }

    @Override
    public boolean onAreaTouched(TouchEvent e, float px, float pY) {

        // Event value 0 sets 0.37 and value 1 restores 0.35, the starting value every button gets
        // in GameOverMenu.
        if (e.getAction() == 0)
            this.setScale(0.37f);

        if (e.getAction() == 1) {

            this.setScale(0.35f);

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
