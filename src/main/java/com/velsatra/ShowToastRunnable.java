/*
 * Shows the stored message as a long Toast built from the application context, anchored top-center
 * and shifted up by the -90 y offset.
 */
package com.velsatra;

import android.view.Gravity;
import android.widget.Toast;

class ShowToastRunnable implements Runnable{
	final KwikMultiplayer outer;
	private final String message;
	
	ShowToastRunnable(final KwikMultiplayer kwikMultiplayer, final String message){
		this.outer = kwikMultiplayer;
		this.message = message;
	}
	
	@Override
	public void run(){
		Toast t = Toast.makeText(this.outer.getApplication(), message, Toast.LENGTH_LONG);
    	t.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, -90);
    	t.show();
	}
}
