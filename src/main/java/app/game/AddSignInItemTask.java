/*
 * Adds one account item to the owner's menu scene: a sign-out sprite item when ResourceManager's
 * googleApiClient reports a connection, and a sign-in item otherwise. Both paths wrap a
 * SpriteMenuItem in a ScaleMenuItemDecorator, add it to menuScene and then place it at the
 * camera's horizontal centre, 100 units up. Resources, vboManager, menuScene and camera are all
 * reached through owner.owner, so that object must have them ready before run is called.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;

class AddSignInItemTask implements Runnable { 
	 
	final SignInItemTimerCallback owner; 

	AddSignInItemTask(SignInItemTimerCallback owner) {
        this.owner = owner; 
    } 
 
	@Override
    public void run() {
		// signed in: show the sign-out item, otherwise the sign-in item
		if (ResourceManager.getInstance().googleApiClient.isConnected()) {
			// If the texture is null, nothing is added, and the menu gets no sign-out item.
			if (this.owner.owner.resources.menuSignOut != null) {
				// 10 and 8, together with the two float pairs, are all that tell this item from
				// the sign-in one.
				final IMenuItem accountItem = new ScaleMenuItemDecorator(new SpriteMenuItem(10, this.owner.owner.resources.menuSignOut, this.owner.owner.vboManager), 0.55f, 0.5f);
	            // Each run passes a new item; nothing here takes out one added by an earlier run.
	            this.owner.owner.menuScene.addMenuItem(accountItem);
	            accountItem.setPosition(this.owner.owner.camera.getCenterX(), 100);
			}
		}
		else 
		{
			if (this.owner.owner.resources.menuSignIn != null) {
				// ScaleMenuItemDecorator takes a selected scale and then an unselected scale, so
				// with 1.0 for both the sign-in item keeps its texture size whether it is
				// highlighted or not.
				final IMenuItem accountItem = new ScaleMenuItemDecorator(new SpriteMenuItem(8, this.owner.owner.resources.menuSignIn, this.owner.owner.vboManager), 1.0F, 1.0F);
	            this.owner.owner.menuScene.addMenuItem(accountItem);
	          
	            accountItem.setPosition(this.owner.owner.camera.getCenterX(), 100);
			}
		}
    } 
}
