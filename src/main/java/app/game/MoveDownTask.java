package app.game;

import org.andengine.c.a.j;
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
		owner.owner.b(true);
		// Built from 0.1, l() and l() minus 5, so l() of 100 gives 100 and 95.
		final j moveModifier = new j(0.1f, label.l(), label.l()-5);
		label.a(moveModifier);
		owner.owner.b(false);
	}
}
