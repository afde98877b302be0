package app.game;

class CheckSpecialsRunnable implements Runnable {
	final CheckSpecialsListener listen;

	CheckSpecialsRunnable(CheckSpecialsListener listen) {
		this.listen = listen;
	}

	@Override
	public void run() {

		listen.button.scene.loadPromotions();
	}
}
