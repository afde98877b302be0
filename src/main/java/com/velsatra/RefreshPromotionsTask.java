/*
 * Runnable that reloads the promotions of SceneManager's promotionScene, which it assumes holds a
 * PromotionScene.
 */
package com.velsatra;

import app.game.PromotionScene;

class RefreshPromotionsTask implements Runnable {
	final ChartboostListener outer;

	RefreshPromotionsTask(ChartboostListener outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		((PromotionScene) SceneManager.getInstance().promotionScene).loadPromotions();
	}
}
