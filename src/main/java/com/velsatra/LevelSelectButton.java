package com.velsatra;

import org.andengine.c.f.a_2;

class LevelSelectButton extends a_2 {

    final KwikMultiplayer game;
    private final String levelName;

    LevelSelectButton(KwikMultiplayer parent, float x, float y,
                      org.andengine.opengl.c.c.b_2 r, org.andengine.opengl.d.e v, String s) {
        super(x, y, r, v);
        game = parent;
        levelName = s;
    }

    /**
     * Code 0 scales the button to 0.37; code 1 sets it back to 0.35.
     */
    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX,
                     float pTouchAreaLocalY) {
        if (pSceneTouchEvent.e() == 0)
            e(0.37f);

        if (pSceneTouchEvent.e() == 1) {
            e(0.35f);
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
