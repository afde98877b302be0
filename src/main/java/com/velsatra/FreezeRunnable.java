package com.velsatra;

class FreezeRunnable implements Runnable{
	final FreezeCallback callback;
	
	FreezeRunnable(final FreezeCallback callback){
		this.callback = callback;
	}
	
	@Override
	public void run() {
		// b(true) and b(false) bracket the whole end-of-freeze step.
		this.callback.button.b(true);
		if(this.callback.button.outer.soundVolume > 0.0f)
		{
			this.callback.button.outer.unfreezeSound.d();
		}
		for(int n = 0; n < this.callback.button.outer.opponentCardSlots; ++n)
		{
			// Slots without a freeze sprite are skipped.
			if(this.callback.button.outer.opponentFreezeOverlays[n] != null)
			{
				this.callback.button.outer.opponentFreezeOverlays[n].r();
			}
		}
		// This re-enables FreezeButton and stops ConfuseButton from freezing computers.
		this.callback.button.outer.opponentFreezeOverlayDisabled = true;
		this.callback.button.b(false);
	}
	
}
