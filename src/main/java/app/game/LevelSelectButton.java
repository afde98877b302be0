package app.game;

import org.andengine.c.f.a_2;
import org.andengine.opengl.c.c.b_2;
import org.andengine.opengl.d.e;

class LevelSelectButton extends a_2 {

	final GameScene owner;
	
	LevelSelectButton(final GameScene caller, float pX, float pY, final b_2 pTextureRegion, final e vbo) {
		super(pX, pY, pTextureRegion, vbo);
		owner = caller;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 event, float X, float Y) {
		
		if (event.e() == 0)
		{
			this.e(1.05f);
		}

		if (event.e() == 1)
		{
			this.e(1.00f);
			// Two taps are needed: the first only changes an "Open" label to "Confirm", the second
			// buys by cardCount, and values outside 1 to 4 buy nothing.
			if (((String) owner.openLabel.c()).contains("Open"))
			{
				owner.openLabel.a("Confirm");
			} else {
				
				switch (owner.cardCount)
				{
				case 1:
					owner.purchaseItem(3001);
					break;
				case 2:
					owner.purchaseItem(3002);
					break;
				case 3:
					owner.purchaseItem(3003);
					break;
				case 4:
					owner.purchaseItem(3004);
					break;
				default:
					break;
				
				}
			}
		}
		return true;
	}

}
