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
			if(listener.gameScene.computerDeckIndex == 0)
			{
				// With no card drawn from the deck, i advances by 11 per pass, so most of the remaining values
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

				listener.gameScene.computerDeck[51] = values[i];
				listener.gameScene.computerDeckIndex--;
			}
		}
		listener.gameScene.updateComputerDeckText();

		listener.gameScene.setIgnoreUpdate(false);
	}
}
