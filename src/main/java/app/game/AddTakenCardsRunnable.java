/*
 * Runs on the update thread to move the cards in takenCards into GameScene's computer deck, then
 * refreshes the deck count text. Scene updates are ignored for the whole pass through
 * setIgnoreUpdate and turned back on at the end. The taken-cards sprite is detached before any
 * card is moved.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;

class AddTakenCardsRunnable implements Runnable 
{
	final AddTakenCardsListener listener;
	private final Sprite cardsSprite;
	private final int takenCount;
	private final int[] takenCards;

	AddTakenCardsRunnable(AddTakenCardsListener listener, Sprite cardsSprite, int takenCount, int[] takenCards) 
	{
		this.listener = listener;
		this.cardsSprite = cardsSprite; 
		this.takenCount = takenCount;
		this.takenCards = takenCards;
	}

	@Override
	public void run() 
	{
		listener.gameScene.setIgnoreUpdate(true);
		cardsSprite.detachSelf();

		for(int i = 0; i < takenCount; i++) 
		{
			if(listener.gameScene.computerDeckIndex == 0)
			{
				// With no card drawn from the deck, i advances by 11 per pass, so most of the remaining taken cards
				// are skipped.
				i+=10;
				continue;
			}
			if(listener.gameScene.computerDeckIndex <= listener.gameScene.computerDeckLastIndex) 
			{
				// Shifts computerDeck down one place. computerDeck needs at least 52 entries.
				for(int j = 0; j < 51; j++) 
				{
					listener.gameScene.computerDeck[j] = listener.gameScene.computerDeck[j + 1];
				}

				// After the shift each taken card goes in at slot 51, and computerDeckIndex drops
				// by one, e.g. from 5 to 4. A card is added only while computerDeckIndex is at
				// most computerDeckLastIndex, and once the index reaches 0 the skip branch above
				// applies.
				listener.gameScene.computerDeck[51] = takenCards[i];
				listener.gameScene.computerDeckIndex--;
			}
		}
		listener.gameScene.updateComputerDeckText();

		listener.gameScene.setIgnoreUpdate(false);
	}
}
