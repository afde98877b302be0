package com.velsatra;

class NewPlayerButton extends org.andengine.c.f.a_2 {

    final GameOverMenu owner;

    NewPlayerButton(GameOverMenu owner, float pX, float pY, org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

        this.owner = owner;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 e, float pX, float pY) {

        if (e.e() == 0)
            this.e(0.37f);

        if (e.e() == 1) {

            this.e(0.35f);

            // The room is only left when one exists.
            if (this.owner.owner.activity.roomId != null)
                this.owner.owner.activity.leaveRoom();

            if(this.owner.owner.activity.googleApiClient.d()){
                this.owner.owner.activity.googleApiClient.b();
            }

        // Finishes, then starts the activity again with its own intent. This happens only on event
        // value 1.
        this.owner.owner.activity.finish();
        this.owner.owner.activity.startActivity(this.owner.owner.activity.getIntent());
        }

        return true;
    }
}
