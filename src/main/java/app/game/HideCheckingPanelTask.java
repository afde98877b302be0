/*
 * Runs on the update thread and slides MainMenuScene's checking panel out: it drops any modifiers
 * running on the panel, then registers a half-second MoveYModifier that ends at y -100.
 */
package app.game;

import org.andengine.entity.modifier.MoveYModifier;

class HideCheckingPanelTask implements Runnable {
	final HideCheckingPanelListener owner;

	HideCheckingPanelTask(HideCheckingPanelListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// clearEntityModifiers() runs before the new modifier is passed in. Example: if getCenterY() returns 480, the second
		// argument is 430.
		owner.owner.checkingPanel.clearEntityModifiers();
		MoveYModifier slideOut = new MoveYModifier(0.5F, owner.owner.camera.getCenterY() - 50f, -100f);
       
		owner.owner.checkingPanel.registerEntityModifier(slideOut);
	}
}
