package app.game;

import org.andengine.entity.text.Text;

class SpriteApplyTask implements Runnable{
	final SpriteApplyListener owner;
	private final Text label;
	SpriteApplyTask(SpriteApplyListener owner, Text label){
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
