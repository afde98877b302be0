/*
 * Registers a 0.1-second MoveYModifier that lowers a label's Y value by 5. The scene's
 * ignore-update flag is set to true around the registration.
 */
package app.game;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.text.Text;

class MoveDownTask implements Runnable{
	final MoveDownListener owner;
	private final Text label;
	MoveDownTask(MoveDownListener owner, Text label){
		this.owner=owner;
		this.label=label;
	}
	@Override
	public void run() {
		// The scene is reached through the listener's owner, and the flag is set back to false
		// before run returns.
		owner.owner.setIgnoreUpdate(true);
		// Built from 0.1, getY() and getY() minus 5, so getY() of 100 gives 100 and 95.
		final MoveYModifier moveModifier = new MoveYModifier(0.1f, label.getY(), label.getY()-5);
		label.registerEntityModifier(moveModifier);
		owner.owner.setIgnoreUpdate(false);
	}
}
