/*
 * A GameScene sprite button that grows to 1.05 on touch down and returns to 1.00 on touch up,
 * where it either flips openLabel to Confirm or, once confirmed, calls purchaseItem with 3000 plus
 * cardCount for counts 1 to 4.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class OpenButton extends Sprite {

	final GameScene owner;
	
	OpenButton(final GameScene caller, float pX, float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager vbo) {
		super(pX, pY, pTextureRegion, vbo);
		owner = caller;
	}


	@Override
	public boolean onAreaTouched(TouchEvent event, float touchX, float touchY) {
		
		// Action 0 is AndEngine's touch down and action 1 its touch up.
		if (event.getAction() == 0)
		{
			this.setScale(1.05f);
		}

		if (event.getAction() == 1)
		{
			// openLabel is not reset here after a purchase, so every later touch up buys again.
			this.setScale(1.00f);
			// Reads the same openLabel as LevelSelectButton, so a tap on either moves the shared
			// Open/Confirm state; cardCount outside 1 to 4 buys nothing.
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
		// True is returned for every action, moves included, so the touch counts as handled.
		return true;
	}

}
