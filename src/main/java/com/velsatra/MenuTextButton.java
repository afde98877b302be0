/*
 * A text entity that works as a button opening the leave dialog: on press it sets
 * game.leaveDialogShown to 1 and calls showLeaveDialog, and the flag guard keeps repeated presses
 * from opening it again until LeaveNoButton resets the flag.
 */
package com.velsatra;

import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class MenuTextButton extends Text {

    final KwikMultiplayer game;

    MenuTextButton(KwikMultiplayer parent, float x, float y, IFont f, CharSequence c,
                    TextOptions a, VertexBufferObjectManager v) {
        super(x, y, f, c, a, v);
        game = parent;
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                     float pTouchAreaLocalY) {
        // Only an ACTION_DOWN event while leaveDialogShown is 0 opens the dialog; the flag stays 1 until
        // something sets it back to 0.
        if ((pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) && (game.leaveDialogShown == 0)) {
            game.leaveDialogShown = 1;
            game.showLeaveDialog();
        }
        // Returning true consumes every touch, including those ignored while the dialog is shown.
        return true;
    }
}
