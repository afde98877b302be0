package app.game;

import android.view.View;

import nortevio.resources.ResourceManager;

/** Task that displays the ad view */
class ShowTutorialBannerTask implements Runnable {
	
	/** The owner. */
	final CardGameScene owner;

	ShowTutorialBannerTask(CardGameScene cardGameScene) {
		
		this.owner = cardGameScene;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void run() {
	    
	    // Does nothing when adRequest is null. Otherwise the interstitial is passed in before the
	    // view becomes visible.
	    if (ResourceManager.getInstance().adRequest != null) {

	        ResourceManager.getInstance().adRequest.loadAd(ResourceManager.getInstance().adInterstitial);
        	ResourceManager.getInstance().adRequest.setVisibility(View.VISIBLE);
	    }
	}
	
}
