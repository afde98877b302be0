/*
 * Update-thread step queued by MoveChipPopupListener. It moves the target Text to a Y 10 lower
 * over 0.1 seconds, between setIgnoreUpdate(true) and setIgnoreUpdate(false) on the listener's
 * GameScene.
 */
package app.game;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.text.Text;

class MoveChipPopupRunnable implements Runnable 
{
	final MoveChipPopupListener listener;
	private final Text target;

	MoveChipPopupRunnable(MoveChipPopupListener listener, Text target) 
	{
		this.listener = listener;
		this.target = target;
	}

	@Override
	public void run() 
	{
		listener.gameScene.setIgnoreUpdate(true);

		// Both ends are read from getY() now, and the end is 10 less, so a value of 200 gives 190.
		final MoveYModifier moveModifier = new MoveYModifier(0.1f, target.getY(), target.getY() - 10.0f);
		target.registerEntityModifier(moveModifier);

		listener.gameScene.setIgnoreUpdate(false);
	}  
}
