package app.game;

/** Task that removes spell-casting FX from the screen */
class RemoveFxTask implements Runnable {

	/** The owner. */
	final RemoveFxListener owner;

	/** The effect. */
	private final org.andengine.c.f.a_2 _effect;

	RemoveFxTask(RemoveFxListener removeFxListener, org.andengine.c.f.a_2 effect) {

		this.owner = removeFxListener;
		this._effect = effect;
	}

	@Override
	public void run() {

		owner.owner.b(true);
		// Only the effect given at construction is affected.
		_effect.r();
		owner.owner.b(false);
	}
}
