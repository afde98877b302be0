/*
 * Posted to the Android UI thread, because views may only be changed there; hides and destroys the
 * shared ad view when one exists.
 */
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
		if(ResourceManager.getInstance().adView != null) {
			ResourceManager.getInstance().adView.setVisibility(View.GONE);
			ResourceManager.getInstance().adView.destroy();
		}
	}
}
