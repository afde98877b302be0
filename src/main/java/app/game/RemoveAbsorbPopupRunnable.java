/*
 * Runnable that detaches a single Text from the GameScene's overlayScene, reaching the scene
 * through its listener's gameScene field.
 */
package app.game;

import org.andengine.entity.text.Text;

class RemoveAbsorbPopupRunnable implements Runnable 
{
	final RemoveAbsorbPopupListener listener;
	/**
	 * The Text is copied in because the listener's own field is private.
	 */
	private final Text target;

	RemoveAbsorbPopupRunnable(RemoveAbsorbPopupListener listener, Text target) 
	{
		this.listener = listener;
		this.target = target;
	}

	@Override
	public void run() 
	{
		listener.gameScene.setIgnoreUpdate(true);

		// overlayScene.detachChild runs between the busy flags, on the engine queue rather than in the
		// callback.
		listener.gameScene.overlayScene.detachChild(target);

		listener.gameScene.setIgnoreUpdate(false);
	}  
}
