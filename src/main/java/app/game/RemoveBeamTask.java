package app.game;

/** Task that triggers removal of spell-casting beam FX from MultiShotButton */
class RemoveBeamTask  implements Runnable {

	/** The owner. */
	final RemoveBeamListener owner;

	/** The effect. */
	private final org.andengine.c.f.a_2 _effect;

	RemoveBeamTask(RemoveBeamListener removeBeamListener, org.andengine.c.f.a_2 effect) {

		this.owner = removeBeamListener;
		this._effect = effect;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void run() {

		owner.owner.b(true);

		// Only the beam effect passed in is affected, between b(true) and b(false).
		_effect.r();

		owner.owner.b(false);
	}
}
