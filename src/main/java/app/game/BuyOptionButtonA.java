/*
 * Button for item 10001 that grows while pressed; each release reads shapeD's label, turning one
 * that holds "Unlock" into "Confirm" and buying on any other label, not only "Confirm".
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class BuyOptionButtonA extends Sprite 
{
	final GameScene gameScene;

	BuyOptionButtonA(GameScene gameScene, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVBO) 
	{
		super(pX, pY, pTextureRegion, pVBO);
		this.gameScene = gameScene;
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, float x, float y) 
	{
		// Action 0 is a press and 1 a release, as in Android's MotionEvent; every touch, whatever
		// its action, returns true.
		if (touchEvent.getAction() == 0) 
		{
			this.setScale(1.05f);
		}
		if (touchEvent.getAction() == 1) 
		{
			this.setScale(1.0f);

			// The first tap asks for confirmation, the second one buys
			if(((String)gameScene.shapeD.getText()).contains("Unlock"))
			{
				gameScene.shapeD.setText("Confirm");
			}
			else
			{
				gameScene.purchaseItem(10001);
			}
		}

		return true;
	}
}
