package com.velsatra;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class LevelSelectButton extends Sprite {

    final KwikMultiplayer game;
    private final String levelName;

    LevelSelectButton(KwikMultiplayer parent, float x, float y,
                      ITextureRegion r, VertexBufferObjectManager v, String s) {
        super(x, y, r, v);
        game = parent;
        levelName = s;
    }

    /**
     * Code 0 scales the button to 0.37; code 1 sets it back to 0.35.
     */
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                     float pTouchAreaLocalY) {
        if (pSceneTouchEvent.getAction() == 0)
            setScale(0.37f);

        if (pSceneTouchEvent.getAction() == 1) {
            setScale(0.35f);
            game.hideTurnPanels();
            KwikMultiplayer.access$4000(game, "", "", "");
            // The dialog is hidden and the messages are cleared before joinRoom runs with
            // levelName.
            game.clearPendingPanels();
            KwikMultiplayer.access$3900(game, levelName);
        }
        return true;
    }
}
