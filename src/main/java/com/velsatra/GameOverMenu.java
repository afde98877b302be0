package com.velsatra;

/**
 * Builds the end-of-game buttons when run. Mode 0 adds Play Again; every mode gets New Player and
 * Quit.
 */
class GameOverMenu implements Runnable {

    final MultiplayerCallback owner;

    private final int mode;

    GameOverMenu(MultiplayerCallback owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }
    
    @Override
    public void run() {

        if (this.mode == 0){

            // Positions are offsets from the camera's j() and k(): Play Again at (-120, -140), New
            // Player at (+120, -140), Quit at (0, +40).
            owner.activity.tempSpriteC = new PlayAgainButton(this, owner.activity.camera.j()-120, owner.activity.camera.k()-140, owner.activity.redChipRegion, owner.activity.o());
            owner.activity.tempSpriteC.e(0.35f);
            owner.activity.hudScene.d( owner.activity.tempSpriteC );
            owner.activity.hudScene.a((org.andengine.c.d.d_2) owner.activity.tempSpriteC);

            // All three labels are built from the same initial string; only the text passed to a()
            // afterwards differs.
            org.andengine.c.g.b_2 playagaintxt = new org.andengine.c.g.b_2(155, 95, owner.activity.titleFontOrange, "Score for me You Have: 0123456789", new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS, 100, org.andengine.e.a.a.a_2.CENTER), owner.activity.o());
            playagaintxt.i(0,0);
            playagaintxt.a("Play Again");
            playagaintxt.e(0.9f);
            owner.activity.tempSpriteC.d( playagaintxt );
            // play again
        }

        // Always created, so PlayAgainButton can remove it without a null check; it exists
        // whenever Play Again does.
        owner.activity.tempSpriteA  = new NewPlayerButton(this, owner.activity.camera.j()+120, owner.activity.camera.k()-140, owner.activity.redChipRegion, owner.activity.o());
        owner.activity.tempSpriteA.e(0.35f);
        owner.activity.hudScene.d( owner.activity.tempSpriteA );
        owner.activity.hudScene.a((org.andengine.c.d.d_2) owner.activity.tempSpriteA);

        org.andengine.c.g.b_2 missionpassedtxt = new org.andengine.c.g.b_2(155, 95, owner.activity.titleFontOrange, "Score for me You Have: 0123456789", new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS, 100, org.andengine.e.a.a.a_2.CENTER), owner.activity.o());

        missionpassedtxt.i(0,0);
        missionpassedtxt.a("New Player");
        missionpassedtxt.e(0.9f);
        owner.activity.tempSpriteA.d( missionpassedtxt );


        // Created in every mode, though PlayAgainButton still null-checks it before removal.
        owner.activity.tempSpriteB  = new QuitButton(this, owner.activity.camera.j(), owner.activity.camera.k()+40, owner.activity.redChipRegion, owner.activity.o());
        owner.activity.tempSpriteB.e(0.35f);
        owner.activity.hudScene.d( owner.activity.tempSpriteB );
        owner.activity.hudScene.a((org.andengine.c.d.d_2) owner.activity.tempSpriteB);

        org.andengine.c.g.b_2 quittxt = new org.andengine.c.g.b_2(155, 95, owner.activity.titleFontOrange, "Score for me You Have: 0123456789", new org.andengine.c.g.c_2(org.andengine.c.g.a_2.WORDS, 100, org.andengine.e.a.a.a_2.CENTER), owner.activity.o());

        quittxt.i(0,0);
        quittxt.a("Leave Multi");
        quittxt.e(0.9f);
        owner.activity.tempSpriteB.d( quittxt );
    }
}
