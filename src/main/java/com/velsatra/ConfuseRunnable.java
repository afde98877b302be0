/*
 * Ends a confuse on the update thread by detaching every question overlay and re-arming
 * ConfuseButton through opponentOverlaysDisabled.
 */
package com.velsatra;

class ConfuseRunnable implements Runnable{
	final ConfuseCallback callback;
	
	ConfuseRunnable(final ConfuseCallback callback){
		this.callback = callback;
	}
	
	@Override
	public void run() {
		this.callback.button.setIgnoreUpdate(true);
		for (int i = 0; i < this.callback.button.outer.opponentCardSlots; ++i) {
			// The flag is set inside the loop, so with zero opponentCardSlots it stays false.
			this.callback.button.outer.opponentOverlaysDisabled = true;
			if(this.callback.button.outer.opponentQuestionOverlays[i] != null) {
				this.callback.button.outer.opponentQuestionOverlays[i].detachSelf();
        	}
		}
		this.callback.button.setIgnoreUpdate(false);
	}
	
}
