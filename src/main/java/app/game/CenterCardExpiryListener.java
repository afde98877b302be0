/*
 * Modifier listener tied to one centre-card slot. When its modifier finishes, it hands a
 * CenterCardExpiryRunnable for that slot to the engine's update thread, where the slot is cleared.
 * The slot number is fixed at construction, so one listener serves one slot.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * On onModifierFinished, queues CenterCardExpiryRunnable for slot on the engine. onModifierStarted does nothing.
 * slot must be a valid centre slot.
 */
class CenterCardExpiryListener implements IModifier.IModifierListener 
{	
	final GameScene gameScene;
	private final int slot;

	CenterCardExpiryListener(GameScene gameScene, int slot) 
	{
		this.gameScene = gameScene;
		this.slot = slot;
	}

	@Override
	public void onModifierFinished(IModifier pModifier, Object pItem)
	{
		// Throws ClassCastException when pItem is not an IEntity, before anything is queued.
		handleEvent(pModifier, (IEntity) pItem);
	}

	public void ignoreEvent(IModifier pModifier, IEntity pItem) {}

	@Override
	public void onModifierStarted(IModifier pModifier, Object pItem)
	{
		ignoreEvent(pModifier, (IEntity) pItem);
	}

	public void handleEvent(IModifier pModifier, IEntity pItem) 
	{
		ResourceManager.getInstance().engine.runOnUpdateThread(new CenterCardExpiryRunnable(this, slot));
	}  
}
