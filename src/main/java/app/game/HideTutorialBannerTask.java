package app.game;

import nortevio.resources.ResourceManager;

class HideTutorialBannerTask implements Runnable {
	final CardGameScene owner;
	HideTutorialBannerTask(CardGameScene owner){
		this.owner=owner;
	}
	@Override
	public void run() {
		// Does nothing when no adRequest is set.
		if(ResourceManager.getInstance().adRequest!=null){
			ResourceManager.getInstance().adRequest.loadAd(ResourceManager.getInstance().adInterstitial);
			ResourceManager.getInstance().adRequest.setVisibility(android.view.View.GONE);
		}
	}

}
