package app.game;

import org.andengine.c.a.j;
import org.andengine.entity.text.Text;

class MoveUpTask implements Runnable{
	final MoveUpListener owner;
	private final Text label;
	MoveUpTask(MoveUpListener owner, Text label){
		this.owner=owner;
		this.label=label;
	}
	@Override
	public void run() {
		owner.owner.b(true);
		// Built from 0.1, l() and l() plus 5, so l() of 100 gives 100 and 105.
		final j moveModifier = new j(0.1f, label.l(), label.l()+5);
		label.a(moveModifier);
		owner.owner.b(false);
	}
}
