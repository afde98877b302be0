/*
 * Sprite button on the game-over menu. It grows to 0.37 on press and returns to 0.35 on release.
 * On release it leaves the current room if there is one, disconnects the Google API client if it
 * is connected, and restarts the activity. Every touch event is consumed.
 */
package com.velsatra;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class NewPlayerButton extends Sprite {

    final GameOverMenu owner;

    NewPlayerButton(GameOverMenu owner, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

        this.owner = owner;
    }

    @Override
    public boolean onAreaTouched(TouchEvent e, float pX, float pY) {

        if (e.getAction() == TouchEvent.ACTION_DOWN)
            this.setScale(0.37f);

        if (e.getAction() == TouchEvent.ACTION_UP) {

            this.setScale(0.35f);

            // The room is only left when one exists.
            if (this.owner.owner.activity.roomId != null)
                this.owner.owner.activity.leaveRoom();

            // Disconnects only an already connected client.
            if(this.owner.owner.activity.googleApiClient.isConnected()){
                this.owner.owner.activity.googleApiClient.disconnect();
            }

        // Finishes, then starts the activity again with its own intent. This happens only on
        // ACTION_UP.
        this.owner.owner.activity.finish();
        this.owner.owner.activity.startActivity(this.owner.owner.activity.getIntent());
        }

        // True for every action, so the scene treats each touch as handled by this button.
        return true;
    }
}
