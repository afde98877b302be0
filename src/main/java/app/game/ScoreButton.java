package app.game;

class ScoreButton extends org.andengine.c.f.a_2 
{
	final GameScene gameScene;

	ScoreButton(GameScene gameScene, float pX, float pY, org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e pVBO) 
	{
		super(pX, pY, pTextureRegion, pVBO);
		this.gameScene = gameScene;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 touchEvent, float x, float y) 
	{
		// Code 0 scales the button to 1.3, and code 1 scales it back to 1.2 and scores.
		if (touchEvent.e() == 0) 
		{
			this.e(1.3f);
		}
		if (touchEvent.e() == 1) 
		{
			this.e(1.2f);

			int roundScore = gameScene.scorer.scoreOfAKind(gameScene.cardValues, gameScene.cardCount);
			// Only a positive score counts the round, plays the sound when volume is above 0 and
			// flushes. advanceTurn runs either way.
			if(roundScore > 0) 
			{
				gameScene.cardHeight = 7;
				gameScene.idleFrames++;
				if(gameScene.bonusFlag4)
				{
					gameScene.heldSlot++;
				}
				gameScene.applyPowerAttack();

				if(gameScene.soundVolume > 0.0f)
				{
					gameScene.resources.soundPairThreeKind.d();
				}

				gameScene.scoreFlush(roundScore);
			}

			gameScene.advanceTurn();
		}

		return true;          
	}
}
