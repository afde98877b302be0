package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/** Listener that triggers drawn cards to be moved into the top deck */
class MoveCardsListener implements IModifier.IModifierListener<IEntity> {

	/** The owner. */
	final TutorialClearDeckButton owner;
	
	/** The effect. */
	private final Sprite _effect;
	
	/** The count. */
	private final int _count;
	
	/** The cards. */
	private final int[] _cards;

	MoveCardsListener(TutorialClearDeckButton multiShotButton,
			Sprite effect, int count, int[] cards) {
		
		this.owner = multiShotButton;
		this._effect = effect;
		this._count = count;
		this._cards = cards;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void onModifierStarted(IModifier pModifier, IEntity pItem) {

	}

	@Override
	public void onModifierFinished(IModifier pModifier, final IEntity pItem) {

		// The same array reference is passed on, so later writes to newDeal would show here.
		ResourceManager.getInstance().engine.runOnUpdateThread(new MoveCardsTask(this, _effect, _count, _cards));
	}

}
