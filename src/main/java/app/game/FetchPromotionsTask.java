/*
 * Runnable, queued by FetchPromotionsListener, that calls MainMenuScene.fetchPromotions from the
 * update thread.
 */
package app.game;

class FetchPromotionsTask implements Runnable {
	final FetchPromotionsListener owner;

	FetchPromotionsTask(FetchPromotionsListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Reaches MainMenuScene through FetchPromotionsListener.owner.
		owner.owner.fetchPromotions();
	}
}
