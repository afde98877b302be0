package app.game;

import org.andengine.entity.sprite.Sprite;

/** Task that removes spell-casting FX from the screen */
class RemoveFxTask implements Runnable {

	/** The owner. */
	final RemoveFxListener owner;

	/** The effect. */
	private final Sprite _effect;

	RemoveFxTask(RemoveFxListener removeFxListener, Sprite effect) {

		this.owner = removeFxListener;
		this._effect = effect;
	}

	@Override
	public void run() {

		owner.owner.setIgnoreUpdate(true);
		// Only the effect given at construction is affected.
		_effect.detachSelf();
		owner.owner.setIgnoreUpdate(false);
	}
}
