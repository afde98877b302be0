package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.IModifier;

/**
 * On onModifierFinished, queues SpriteEffectRunnable for target on the engine, so the change runs there
 * rather than in this callback. onModifierStarted does nothing.
 */
class SpriteEffectListener implements IModifier.IModifierListener 
{	
	final GameScene gameScene;
	private final Text target;

	SpriteEffectListener(GameScene gameScene, Text target) 
	{
		this.gameScene = gameScene;
		this.target = target;
	}

	@Override
	public void onModifierFinished(IModifier pEvent, Object pSender)
	{
		handleEvent(pEvent, (IEntity) pSender);
	}

	public void ignoreEvent(IModifier pEvent, IEntity pSender) {}

	@Override
	public void onModifierStarted(IModifier pEvent, Object pSender)
	{
		ignoreEvent(pEvent, (IEntity) pSender);
	}

	public void handleEvent(IModifier pEvent, IEntity pSender) 
	{
		ResourceManager.getInstance().engine.runOnUpdateThread(new SpriteEffectRunnable(this, target));
	}  
}
