/*
 * Listener for a chip popup Text in GameScene. It keeps the popup and its scene so that
 * MoveChipPopupRunnable can reach both, and the runnable reads gameScene through this listener.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.IModifier;

/**
 * On onModifierFinished, queues MoveChipPopupRunnable for target on the engine, so the change runs there
 * rather than in this callback. onModifierStarted does nothing.
 */
class MoveChipPopupListener implements IModifier.IModifierListener 
{	
	final GameScene gameScene;
	private final Text target;

	MoveChipPopupListener(GameScene gameScene, Text target) 
	{
		this.gameScene = gameScene;
		this.target = target;
	}

	@Override
	public void onModifierFinished(IModifier pModifier, Object pItem)
	{
		// The cast happens even though handleEvent ignores the item, so a non-IEntity pItem throws
		// ClassCastException and nothing is queued.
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
		ResourceManager.getInstance().engine.runOnUpdateThread(new MoveChipPopupRunnable(this, target));
	}  
}
