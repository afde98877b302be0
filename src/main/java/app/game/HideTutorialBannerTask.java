/*
 * Runnable for CardGameScene that, when ResourceManager holds an adView, loads the shared
 * bannerAdRequest into it and then sets it to View.GONE.
 */
package app.game;

import nortevio.resources.ResourceManager;

class HideTutorialBannerTask implements Runnable {
	final CardGameScene owner;
	HideTutorialBannerTask(CardGameScene owner){
		this.owner=owner;
	}
	@Override
	public void run() {
		// Does nothing when no adView is set.
		if(ResourceManager.getInstance().adView!=null){
			ResourceManager.getInstance().adView.loadAd(ResourceManager.getInstance().bannerAdRequest);
			ResourceManager.getInstance().adView.setVisibility(android.view.View.GONE);
		}
	}

}
