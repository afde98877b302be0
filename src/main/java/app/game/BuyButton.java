package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class BuyButton extends Sprite {

	final GameScene owner;
	
	BuyButton(final GameScene caller, float pX, float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager vbo) {
		super(pX, pY, pTextureRegion, vbo);
		owner = caller;
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float X, float Y) {
		
		if (event.getAction() == 0)
		{
			this.setScale(0.75f);
		}

		if (event.getAction() == 1)
		{
			this.setScale(0.70f);

			// The first tap only changes a "Buy" label to "Confirm"; the next tap buys
			// pendingAdCount and then calls detachSelf() on this button.
			if (((String) owner.scoreLabel.getText()).contains("Buy"))
			{
				owner.scoreLabel.setText("Confirm");
			} else {
				owner.purchaseItem(owner.pendingAdCount);
				this.detachSelf();
			}

		}
		return true;
	}

}
