package app.game;

import org.andengine.c.a.j;
import org.andengine.entity.text.Text;

class MoveDownFarTask implements Runnable{
	final MoveDownFarListener owner;
	private final Text label;
	MoveDownFarTask(MoveDownFarListener owner, Text label){
		this.owner=owner;
		this.label=label;
	}
	@Override
	public void run() {
		owner.owner.b(true);
		// Built from 0.1, l() and l() minus 10, so l() of 100 gives 100 and 90.
		final j moveModifier = new j(0.1f, label.l(), label.l()-10f);
		label.a(moveModifier);
		owner.owner.b(false);
	}
}
