/*
 * Runnable that, when the shared adView exists, loads bannerAdRequest into it and makes it
 * visible. It changes an Android view, so it has to run on the UI thread.
 */
package app.game;

import android.view.View;

import nortevio.resources.ResourceManager;

/** Task that displays the ad view */
class ShowTutorialBannerTask implements Runnable {
	
	/** The owner. */
	final CardGameScene owner;

	/**
	 * The scene is stored, but run reads only ResourceManager state.
	 */
	ShowTutorialBannerTask(CardGameScene cardGameScene) {
		
		this.owner = cardGameScene;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void run() {
	    
	    // Does nothing when adView is null. Otherwise the ad request is passed in before the
	    // view becomes visible.
	    if (ResourceManager.getInstance().adView != null) {

	        ResourceManager.getInstance().adView.loadAd(ResourceManager.getInstance().bannerAdRequest);
        	ResourceManager.getInstance().adView.setVisibility(View.VISIBLE);
	    }
	}
	
}
