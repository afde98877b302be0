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

        // ACTION_DOWN sets 0.37 and ACTION_UP restores 0.35, the starting value every button gets
        // in GameOverMenu.
        if (e.getAction() == TouchEvent.ACTION_DOWN)
            this.setScale(0.37f);

        if (e.getAction() == TouchEvent.ACTION_UP) {

            this.setScale(0.35f);

            // All buttons are removed before the restart is sent and the round reset; only
            // the quit button (quitButton) is null-checked.
            KwikMultiplayer.callRemoveSpriteFromScene(this.owner.owner.activity, this.owner.owner.activity.playAgainButton);
            KwikMultiplayer.callRemoveSpriteFromScene(this.owner.owner.activity, this.owner.owner.activity.newPlayerButton);
            if (this.owner.owner.activity.quitButton != null)
                KwikMultiplayer.callRemoveSpriteFromScene(this.owner.owner.activity, this.owner.owner.activity.quitButton);

            this.owner.owner.activity.sendRestartGame();
            this.owner.owner.activity.resetRound();
        }

        return true;
    }
}
