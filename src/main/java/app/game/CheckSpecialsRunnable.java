/*
 * Runs on the update thread and calls loadPromotions on the scene that owns the pressed button.
 */
package app.game;

class CheckSpecialsRunnable implements Runnable {
	final CheckSpecialsListener listener;

	CheckSpecialsRunnable(CheckSpecialsListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {

		listener.button.scene.loadPromotions();
	}
}
