/*
 * Runnable that hides the facebookView held by the ResourceManager singleton.
 */
package app.game;

import android.view.View;
import nortevio.resources.ResourceManager;

class HideFacebookViewTask implements Runnable { 
	 
	final MainMenuScene owner; 

	HideFacebookViewTask(MainMenuScene owner) { 
        this.owner = owner; 
    } 
 
    @Override
	public void run() { 
    	// GONE, not INVISIBLE, so the view also gives up its layout space.
    	ResourceManager.getInstance().facebookView.setVisibility(View.GONE);
    } 
}
