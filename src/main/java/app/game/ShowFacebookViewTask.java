/*
 * Runnable that sets the shared facebookView from ResourceManager to View.VISIBLE. It changes an
 * Android view, which Android requires to happen on the UI thread.
 */
package app.game;

import android.view.View;
import nortevio.resources.ResourceManager;

class ShowFacebookViewTask implements Runnable { 
	 
	final MainMenuScene owner; 

	ShowFacebookViewTask(MainMenuScene owner) { 
        this.owner = owner; 
    } 
 
    @Override
	public void run() { 
		// No null check, unlike HideBannerTask, so facebookView must be set before this runs.
		ResourceManager.getInstance().facebookView.setVisibility(View.VISIBLE);
    } 
}
