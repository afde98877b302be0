/*
 * Ends a freeze on the update thread: it plays the unfreeze sound when volume is above zero,
 * detaches any freeze overlays and re-arms FreezeButton.
 */
package com.velsatra;

class FreezeRunnable implements Runnable{
	final FreezeCallback callback;
	
	FreezeRunnable(final FreezeCallback callback){
		this.callback = callback;
	}
	
	@Override
	public void run() {
		// setIgnoreUpdate(true) and setIgnoreUpdate(false) bracket the whole end-of-freeze step.
		this.callback.button.setIgnoreUpdate(true);
		if(this.callback.button.outer.soundVolume > 0.0f)
		{
			this.callback.button.outer.unfreezeSound.play();
		}
		for(int n = 0; n < this.callback.button.outer.opponentCardSlots; ++n)
		{
			if(this.callback.button.outer.opponentFreezeOverlays[n] != null)
			{
				this.callback.button.outer.opponentFreezeOverlays[n].detachSelf();
			}
		}
		// Set after the loop, so it is restored even when opponentCardSlots is zero.
		this.callback.button.outer.opponentFreezeOverlayDisabled = true;
		this.callback.button.setIgnoreUpdate(false);
	}
	
}
