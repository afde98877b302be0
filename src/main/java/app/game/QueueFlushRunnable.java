package app.game;

import org.andengine.entity.sprite.Sprite;

class QueueFlushRunnable implements Runnable 
{
	final QueueFlushListener listener;
	private final Sprite sprite;
	private final int count;
	private final int[] values;

	QueueFlushRunnable(QueueFlushListener listener, Sprite sprite, int count, int[] values) 
	{
		this.listener = listener;
		this.sprite = sprite; 
		this.count = count;
		this.values = values;
	}

	@Override
	public void run() 
	{
		listener.gameScene.setIgnoreUpdate(true);
		sprite.detachSelf();

		for(int i = 0; i < count; i++) 
		{
			if(listener.gameScene.deckIndex == 0)
			{
				// With no card drawn from the deck, i advances by 11 per pass, so most of the remaining values
				// are skipped.
				i+=10;
				continue;
			}
			if(listener.gameScene.deckIndex <= listener.gameScene.deckLastIndex) 
			{
				// Shifts cardLevels down one place. cardLevels needs at least 52 entries.
				for(int j = 0; j < 51; j++) 
				{
					listener.gameScene.cardLevels[j] = listener.gameScene.cardLevels[j + 1];
				}

				listener.gameScene.cardLevels[51] = values[i];
				listener.gameScene.deckIndex--;
			}
		}
		listener.gameScene.updateCounterText();

		listener.gameScene.setIgnoreUpdate(false);
	}
}
