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
    	// adView may still be null, in which case nothing is hidden.
    	if (ResourceManager.getInstance().adView != null)
    	{ 
    		// Visibility is changed before destroy() is called on the same view.
    		ResourceManager.getInstance().adView.setVisibility(View.GONE);
    		ResourceManager.getInstance().adView.destroy();
    	}
    	
    } 
}
