/*
 * Fades GameScene's objectivePanel and objectiveText, with the scene's updates paused while the
 * two modifiers are attached.
 */
package app.game;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;

class FadeObjectiveTask implements Runnable {
	final FadeObjectiveListener parent;

	FadeObjectiveTask(final FadeObjectiveListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void run() {
		parent.scene.setIgnoreUpdate(true);
		// Both fades last 2.0 seconds and end at alpha 0: the banner starts at 0.8, objectiveText at 1.0.
		IEntityModifier fade = new AlphaModifier(2.0f, 0.8f, 0.0f);
		fade.setAutoUnregisterWhenFinished(true);
		this.parent.scene.objectivePanel.registerEntityModifier(fade);
		// Each entity gets its own modifier instance.
		fade = new AlphaModifier(2.0f, 1.0f, 0.0f);
		fade.setAutoUnregisterWhenFinished(true);
		// These fades start 3 seconds into the level and end at 5 seconds, before
		// RemoveObjectivePanelHandler runs at 5.5 seconds as scheduled by initScene.
		this.parent.scene.objectiveText.registerEntityModifier(fade);
		parent.scene.setIgnoreUpdate(false);
	}
}
