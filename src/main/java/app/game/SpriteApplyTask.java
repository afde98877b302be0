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
		owner.owner.b(true);
		// The owner's b(true) and b(false) pair around this call.
		owner.owner.hud.e(label);
		owner.owner.b(false);
	}
}
