package app.game;

import org.andengine.c.f.a_2;
import org.andengine.opengl.c.c.b_2;
import org.andengine.opengl.d.e;

class BuyButton extends a_2 {

	final GameScene owner;
	
	BuyButton(final GameScene caller, float pX, float pY, final b_2 pTextureRegion, final e vbo) {
		super(pX, pY, pTextureRegion, vbo);
		owner = caller;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 event, float X, float Y) {
		
		if (event.e() == 0)
		{
			this.e(0.75f);
		}

		if (event.e() == 1)
		{
			this.e(0.70f);

			// The first tap only changes a "Buy" label to "Confirm"; the next tap buys
			// pendingAdCount and then calls r() on this button.
			if (((String) owner.scoreLabel.c()).contains("Buy"))
			{
				owner.scoreLabel.a("Confirm");
			} else {
				owner.purchaseItem(owner.pendingAdCount);
				this.r();
			}

		}
		return true;
	}

}
