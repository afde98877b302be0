package app.game;

import android.view.View;
import nortevio.resources.ResourceManager;

class HideBannerTask implements Runnable { 
	 
	final MainMenuScene owner; 

	HideBannerTask(MainMenuScene owner) { 
        this.owner = owner; 
    } 
 
    @Override
	public void run() { 
    	// adRequest may still be null, in which case nothing is hidden.
    	if (ResourceManager.getInstance().adRequest != null)
    	{ 
    		// Visibility is changed before destroy() is called on the same view.
    		ResourceManager.getInstance().adRequest.setVisibility(View.GONE);
    		ResourceManager.getInstance().adRequest.destroy();
    	}
    	
    } 
}
