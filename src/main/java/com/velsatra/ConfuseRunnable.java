package com.velsatra;

class ConfuseRunnable implements Runnable{
	final ConfuseCallback callback;
	
	ConfuseRunnable(final ConfuseCallback callback){
		this.callback = callback;
	}
	
	@Override
	public void run() {
		this.callback.button.b(true);
		for (int i = 0; i < this.callback.button.outer.computerCount; ++i) {
			this.callback.button.outer.confuseReady = true;
			// Slots whose area was null in ConfuseButton never got a sprite, so they may be null.
			if(this.callback.button.outer.confuseSprites[i] != null) {
				this.callback.button.outer.confuseSprites[i].r();
        	}
		}
		this.callback.button.b(false);
	}
	
}
