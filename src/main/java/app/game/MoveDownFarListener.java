/*
 * Waits for a modifier to finish, then schedules MoveDownFarTask on AndEngine's update thread.
 * That task shifts a stored label's Y by minus 10.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.IModifier;

class MoveDownFarListener implements IModifier.IModifierListener<IEntity> {
	final CardGameScene owner;
	/**
	 * This label is the one moved, not pItem, the entity the finished modifier ran on.
	 */
	private final Text label;
	MoveDownFarListener(CardGameScene owner, Text label) {
		this.owner=owner;
		this.label=label;
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier,
			IEntity pItem) {
		
		// Only onModifierFinished acts, and it queues a MoveDownFarTask for this label through the engine.
		ResourceManager.getInstance().engine.runOnUpdateThread(new MoveDownFarTask(this,label));
	}

}
