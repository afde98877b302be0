package app.game;

import nortevio.resources.ResourceManager;

/** Listener that triggers drawn cards to be moved into the top deck */
class MoveCardsListener implements org.andengine.e.h.g<org.andengine.c.c_2> {

	/** The owner. */
	final MultiShotButton owner;
	
	/** The effect. */
	private final org.andengine.c.f.a_2 _effect;
	
	/** The count. */
	private final int _count;
	
	/** The cards. */
	private final int[] _cards;

	MoveCardsListener(MultiShotButton multiShotButton,
			org.andengine.c.f.a_2 effect, int count, int[] cards) {
		
		this.owner = multiShotButton;
		this._effect = effect;
		this._count = count;
		this._cards = cards;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void b(org.andengine.e.h.e pModifier, org.andengine.c.c_2 pItem) {

	}

	@Override
	public void a(org.andengine.e.h.e pModifier, final org.andengine.c.c_2 pItem) {

		// The same array reference is passed on, so later writes to newDeal would show here.
		ResourceManager.getInstance().engine.a(new MoveCardsTask(this, _effect, _count, _cards));
	}

}
