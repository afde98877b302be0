/*
 * Runs on the update thread and removes a label and an icon from the CardGameScene's hud. The
 * scene is reached through the listener's owner field, and both detaches sit between
 * setIgnoreUpdate(true) and setIgnoreUpdate(false).
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

/** Task that removes the penalty label and its icon from the HUD */
class RemovePenaltyLabelTask implements Runnable {

	/** The owner. */
	final RemovePenaltyLabelListener owner;
	
	/** The label. */
	private final Text _label;
	
	/** The icon. */
	private final Sprite _icon;

	RemovePenaltyLabelTask(RemovePenaltyLabelListener listener, Text label, Sprite icon) {

		this.owner = listener;
		this._label = label;
		this._icon = icon;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void run() {
		
		owner.owner.setIgnoreUpdate(true);

		// The label goes before its icon, and both are passed to hud.detachChild.
		owner.owner.hud.detachChild(_label);

		// This does not depend on the label's result: if _label was already gone, its detachChild
		// returns false and the icon is still detached.
		owner.owner.hud.detachChild(_icon);

		owner.owner.setIgnoreUpdate(false);
	}
}
