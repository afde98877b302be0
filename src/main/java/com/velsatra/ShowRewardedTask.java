package com.velsatra;

import app.game.PromotionScene;

class ShowRewardedTask implements Runnable {
	final ChartboostListener outer;

	ShowRewardedTask(ChartboostListener outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		((PromotionScene) SceneManager.getInstance().currentScene).loadPromotions();
	}
}
