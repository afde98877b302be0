package app.game;

class BuyOptionButtonA extends org.andengine.c.f.a_2 
{
	final GameScene gameScene;

	BuyOptionButtonA(GameScene gameScene, float pX, float pY, org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e pVBO) 
	{
		super(pX, pY, pTextureRegion, pVBO);
		this.gameScene = gameScene;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 touchEvent, float x, float y) 
	{
		// Code 0 scales the button to 1.05. Code 1 restores 1.0 and then handles the tap.
		if (touchEvent.e() == 0) 
		{
			this.e(1.05f);
		}
		if (touchEvent.e() == 1) 
		{
			this.e(1.0f);

			// The first tap asks for confirmation, the second one buys
			if(((String)gameScene.shapeD.c()).contains("Unlock"))
			{
				gameScene.shapeD.a("Confirm");
			}
			else
			{
				// The label stays "Confirm" after buying item 10001.
				gameScene.purchaseItem(10001);
			}
		}

		return true;
	}
}
