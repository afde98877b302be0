package app.game;

import org.andengine.entity.sprite.Sprite;

/** Task that triggers removal of spell-casting beam FX from TutorialClearDeckButton */
class RemoveBeamTask  implements Runnable {

	/** The owner. */
	final RemoveBeamListener owner;

	/** The effect. */
	private final Sprite _effect;

	RemoveBeamTask(RemoveBeamListener removeBeamListener, Sprite effect) {

		this.owner = removeBeamListener;
		this._effect = effect;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void run() {

		owner.owner.setIgnoreUpdate(true);

		// Only the beam effect passed in is affected, between setIgnoreUpdate(true) and setIgnoreUpdate(false).
		_effect.detachSelf();

		owner.owner.setIgnoreUpdate(false);
	}
}
