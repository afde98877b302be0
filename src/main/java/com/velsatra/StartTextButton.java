package com.velsatra;

import org.andengine.c.g.b_2;
import org.andengine.c.g.c_2;
import org.andengine.opengl.a.e;

class StartTextButton extends b_2 {

    final KwikMultiplayer game;

    StartTextButton(KwikMultiplayer parent, float x, float y, e f, CharSequence c,
                    c_2 a, org.andengine.opengl.d.e v) {
        super(x, y, f, c, a, v);
        game = parent;
    }

    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX,
                     float pTouchAreaLocalY) {
        // Only a code 0 event while leaveDialogShown is 0 opens the dialog; the flag stays 1 until
        // something sets it back to 0.
        if ((pSceneTouchEvent.e() == 0) && (game.leaveDialogShown == 0)) {
            game.leaveDialogShown = 1;
            game.showLeaveDialog();
        }
        return true;
    }
}
