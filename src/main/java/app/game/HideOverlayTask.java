package app.game;

import nortevio.resources.ResourceManager;

class HideOverlayTask implements Runnable {
	final CardGameScene owner;
	HideOverlayTask(CardGameScene owner){
		this.owner=owner;
	}
	@Override
	public void run() {
		// Does nothing when no adRequest is set; 8 is View.GONE.
		if(ResourceManager.getInstance().adRequest!=null){
			ResourceManager.getInstance().adRequest.loadAd(ResourceManager.getInstance().adInterstitial);
			ResourceManager.getInstance().adRequest.setVisibility(8);
		}
	}

}
