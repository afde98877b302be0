package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/** Generic listener that removes flag */
class ClearFlagListener  implements IModifier.IModifierListener<IEntity> {

	/** The owner. */
	final  CardGameScene owner;

	ClearFlagListener(CardGameScene cardGameScene) {
		
		this.owner = cardGameScene;
	}
	
	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	
	@Override
	public void onModifierStarted(IModifier pModifier, IEntity pItem) {
	
	}

	@Override
	public void onModifierFinished(IModifier pModifier, final IEntity pItem) {

		// The flag change is not done here; a ClearFlagTask is handed to engine.a.
		ResourceManager.getInstance().engine.runOnUpdateThread(new ClearFlagTask(this));
	}
}
