package app.game;

class RefreshTask implements Runnable {
	final SceneEventListenerBase owner;

	RefreshTask(SceneEventListenerBase owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Reaches MainMenuScene through SceneEventListenerBase.owner.
		owner.owner.fetchPromotions();
	}
}
