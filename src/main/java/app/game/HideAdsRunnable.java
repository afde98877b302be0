package app.game;

import android.view.View;

import nortevio.resources.ResourceManager;

class HideAdsRunnable implements Runnable {
	final PromotionScene scene;
	
	HideAdsRunnable(PromotionScene scene) {
		this.scene = scene;
	}
	
	@Override
	public void run() {
		if(ResourceManager.getInstance().adRequest != null) {
			ResourceManager.getInstance().adRequest.setVisibility(View.GONE);
			ResourceManager.getInstance().adRequest.destroy();
		}
	}
}
