/*
 * Builds the game-over buttons on the activity's HUD scene. Mode 0 adds a Play Again button; every
 * mode adds New Player and a quit button labelled Leave Multi. Each button is a red chip sprite
 * scaled to 0.35, registered as a touch area and given a text label as a child. The buttons are
 * stored in activity fields so their touch handlers can later remove them or act on the activity.
 */
package com.velsatra;

import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.adt.align.HorizontalAlign;

class GameOverMenu implements Runnable {

    /**
     * Gives access to the activity whose camera, fonts, texture region and HUD scene the buttons
     * use.
     */
    final GameOverMenuCallback owner;

    /**
     * Only 0 adds the Play Again button; any other value skips it.
     */
    private final int mode;

    GameOverMenu(GameOverMenuCallback owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }
    
    @Override
    public void run() {

        if (this.mode == 0){

            // Positions are offsets from the camera's getCenterX() and getCenterY(): Play Again at (-120, -140), New
            // Player at (+120, -140), Quit at (0, +40).
            owner.activity.playAgainButton = new PlayAgainButton(this, owner.activity.camera.getCenterX()-120, owner.activity.camera.getCenterY()-140, owner.activity.redChipRegion, owner.activity.getVertexBufferObjectManager());
            owner.activity.playAgainButton.setScale(0.35f);
            owner.activity.hudScene.attachChild( owner.activity.playAgainButton );
            // Without registering the touch area, the HUD scene would not pass touches to the
            // button's onAreaTouched.
            owner.activity.hudScene.registerTouchArea(owner.activity.playAgainButton);

            // All three labels are built from the same initial string; only the text passed to setText()
            // afterwards differs.
            Text playagaintxt = new Text(155, 95, owner.activity.titleFontOrange, "Score for me You Have: 0123456789", new TextOptions(AutoWrap.WORDS, 100, HorizontalAlign.CENTER), owner.activity.getVertexBufferObjectManager());
            // With anchor (0,0), the point (155, 95) is the label's lower-left corner, in the
            // button's own coordinates.
            playagaintxt.setAnchorCenter(0,0);
            playagaintxt.setText("Play Again");
            playagaintxt.setScale(0.9f);
            owner.activity.playAgainButton.attachChild( playagaintxt );
            // play again
        }

        // New Player and the quit button are built in every mode, after Play Again when mode is 0.
        owner.activity.newPlayerButton  = new NewPlayerButton(this, owner.activity.camera.getCenterX()+120, owner.activity.camera.getCenterY()-140, owner.activity.redChipRegion, owner.activity.getVertexBufferObjectManager());
        owner.activity.newPlayerButton.setScale(0.35f);
        owner.activity.hudScene.attachChild( owner.activity.newPlayerButton );
        owner.activity.hudScene.registerTouchArea(owner.activity.newPlayerButton);

        Text newPlayerText = new Text(155, 95, owner.activity.titleFontOrange, "Score for me You Have: 0123456789", new TextOptions(AutoWrap.WORDS, 100, HorizontalAlign.CENTER), owner.activity.getVertexBufferObjectManager());

        newPlayerText.setAnchorCenter(0,0);
        newPlayerText.setText("New Player");
        newPlayerText.setScale(0.9f);
        owner.activity.newPlayerButton.attachChild( newPlayerText );


        // Centred horizontally, 180 units above the two buttons at centerY-140.
        owner.activity.quitButton  = new QuitButton(this, owner.activity.camera.getCenterX(), owner.activity.camera.getCenterY()+40, owner.activity.redChipRegion, owner.activity.getVertexBufferObjectManager());
        owner.activity.quitButton.setScale(0.35f);
        owner.activity.hudScene.attachChild( owner.activity.quitButton );
        owner.activity.hudScene.registerTouchArea(owner.activity.quitButton);

        Text quittxt = new Text(155, 95, owner.activity.titleFontOrange, "Score for me You Have: 0123456789", new TextOptions(AutoWrap.WORDS, 100, HorizontalAlign.CENTER), owner.activity.getVertexBufferObjectManager());

        quittxt.setAnchorCenter(0,0);
        quittxt.setText("Leave Multi");
        quittxt.setScale(0.9f);
        owner.activity.quitButton.attachChild( quittxt );
    }
}
