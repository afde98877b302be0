/*
 * Holds a CardGameScene, a label and an icon. When its modifier finishes, it queues a
 * RemovePenaltyLabelTask for both on the engine's update thread. Because the listener is typed to
 * IEntity, no cast is needed, and pModifier and pItem are never read. The owner field is
 * package-private so that the task can reach hud through owner.owner.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.IModifier;

/** Listener that removes the penalty label and its icon from the HUD */
class RemovePenaltyLabelListener implements IModifier.IModifierListener<IEntity> {

	/** The owner. */
	final  CardGameScene owner;
	
	/** The label. */
	private final Text _label;
	
	/** The icon. */
	private final Sprite _icon;
	
	/**
	 * The label and icon are stored as given. RemovePenaltyLabelTask later detaches them from
	 * owner.hud, so either one attached elsewhere stays attached.
	 */
	RemovePenaltyLabelListener(CardGameScene cardGameScene,
			Text label, Sprite icon) {
		
		this.owner = cardGameScene;
		this._label = label;
		this._icon = icon;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void onModifierStarted(IModifier pModifier, IEntity pItem) {
	}

	@Override
	public void onModifierFinished(IModifier pModifier, final IEntity pItem) {

		// Removal is not done here; a RemovePenaltyLabelTask for this label and icon is handed to
		// engine.runOnUpdateThread.
		ResourceManager.getInstance().engine.runOnUpdateThread(new RemovePenaltyLabelTask(this, _label, _icon));
	}
}
