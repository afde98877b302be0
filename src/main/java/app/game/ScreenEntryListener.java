package app.game;

import nortevio.resources.ResourceManager;

class ScreenEntryListener implements org.andengine.e.h.g {
	final PromotionScene scene;

	ScreenEntryListener(PromotionScene scene) {
		this.scene = scene;
	}

	@Override
	public void a(org.andengine.e.h.e timer, Object callable) {
		this.onFinish((org.andengine.e.h.e) timer, (org.andengine.c.c_2) callable);
	}

	public void onTimePassed(org.andengine.e.h.e timer, org.andengine.c.c_2 callable) {

	}

	@Override
	public void b(org.andengine.e.h.e timer, Object callable) {
		this.onTimePassed((org.andengine.e.h.e) timer, (org.andengine.c.c_2) callable);
	}

	public void onFinish(org.andengine.e.h.e timer, org.andengine.c.c_2 callable) {
		ResourceManager.getInstance().engine.a(new RewardVideoRunnable(this));

	}


}
