package app.game;

import org.andengine.entity.text.Text;

class SpriteSwapTask implements Runnable{
	final SpriteSwapListener owner;
	private final Text label;
	SpriteSwapTask(SpriteSwapListener owner, Text label){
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
