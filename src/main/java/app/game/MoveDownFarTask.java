/*
 * Registers a 0.1-second MoveYModifier that lowers a label's Y value by 10. The scene's
 * ignore-update flag is set to true around the registration.
 */
package app.game;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.text.Text;

class MoveDownFarTask implements Runnable{
	final MoveDownFarListener owner;
	private final Text label;
	MoveDownFarTask(MoveDownFarListener owner, Text label){
		this.owner=owner;
		this.label=label;
	}
	@Override
	public void run() {
		// The scene is reached through the listener's owner, and the flag is set back to false
		// before run returns.
		owner.owner.setIgnoreUpdate(true);
		// Built from 0.1, getY() and getY() minus 10, so getY() of 100 gives 100 and 90.
		final MoveYModifier moveModifier = new MoveYModifier(0.1f, label.getY(), label.getY()-10f);
		label.registerEntityModifier(moveModifier);
		owner.owner.setIgnoreUpdate(false);
	}
}
