/*
 * Detaches the captured label from the CardGameScene's hud on the update thread, reaching the
 * scene through the listener's owner field.
 */
package app.game;

import org.andengine.entity.text.Text;

class RemovePlayerScorePopupTask implements Runnable{
	final RemovePlayerScorePopupListener owner;
	private final Text label;
	RemovePlayerScorePopupTask(RemovePlayerScorePopupListener owner, Text label){
		this.owner=owner;
		this.label=label;
	}
	@Override
	public void run() {
		owner.owner.setIgnoreUpdate(true);
		// The owner's setIgnoreUpdate(true) and setIgnoreUpdate(false) pair around this call.
		owner.owner.hud.detachChild(label);
		owner.owner.setIgnoreUpdate(false);
	}
}
