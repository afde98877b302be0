package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class LevelSelectButton extends Sprite {

	final GameScene owner;
	
	LevelSelectButton(final GameScene caller, float pX, float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager vbo) {
		super(pX, pY, pTextureRegion, vbo);
		owner = caller;
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float X, float Y) {
		
		if (event.getAction() == 0)
		{
			this.setScale(1.05f);
		}

		if (event.getAction() == 1)
		{
			this.setScale(1.00f);
			// Two taps are needed: the first only changes an "Open" label to "Confirm", the second
			// buys by cardCount, and values outside 1 to 4 buy nothing.
			if (((String) owner.openLabel.getText()).contains("Open"))
			{
				owner.openLabel.setText("Confirm");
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
