package com.velsatra;

class ShowRewardedTask implements Runnable {
	final ChartboostListener outer;

	ShowRewardedTask(ChartboostListener outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		outer.activity.fetchPromotions();
	}
}
