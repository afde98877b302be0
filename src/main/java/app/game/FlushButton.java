/*
 * Flush combo button that GameScene.createComboButtons adds once the hand has five slots. A
 * release scores the hand as a flush and, if it is one, plays it through playFlush.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class FlushButton extends Sprite 
{
	final GameScene gameScene;

	FlushButton(GameScene gameScene, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVBO) 
	{
		super(pX, pY, pTextureRegion, pVBO);
		this.gameScene = gameScene;
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, float x, float y) 
	{
		// Code 0 scales the button to 1.3, and code 1 scales it back to 1.2 and scores.
		if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) 
		{
			this.setScale(1.3f);
		}
		if (touchEvent.getAction() == TouchEvent.ACTION_UP) 
		{
			this.setScale(1.2f);

			int roundScore = gameScene.scorer.scoreFlush(gameScene.cardValues, gameScene.cardCount);
			// Only a positive score counts the round, plays the sound when volume is above 0 and
			// flushes. advanceTurn runs either way.
			if(roundScore > 0) 
			{
				// 7 marks the button as already flashed. showComboButtons runs again while
				// playFlush deals the new cards, and it will not flash the button for a flush the
				// new hand still holds.
				gameScene.flushFlashState = 7;
				gameScene.combosPlayed++;
				if(gameScene.flushUsed)
				{
					gameScene.usedCombosPlayed++;
				}
				// tryPlayerAttack runs before playFlush, so its own win check sees the score
				// without the flush. playFlush adds 100 times roundScore times multiplier, which
				// is 600 for roundScore 2 and multiplier 3.
				gameScene.tryPlayerAttack();

				if(gameScene.soundVolume > 0.0f)
				{
					gameScene.resources.soundPairThreeKind.play();
				}

				gameScene.playFlush(roundScore);
			}

			gameScene.advanceTurn();
		}

		return true;          
	}
}
