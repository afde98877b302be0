/*
 * Shows the round intro on the update thread. It makes dimOverlay and infoPanel visible and shows
 * the round goal with the match mode title and subtitle through callShowMessage. It then sets
 * countdownText and passes empty strings to callShowStatus. Everything is read through
 * callback.outer, the game given to RoundIntroCallback.
 */
package com.velsatra;

class RoundIntroRunnable implements Runnable{
	final RoundIntroCallback callback;
	
	RoundIntroRunnable(final RoundIntroCallback callback){
		this.callback = callback;
	}
	
	@Override
	public void run() {
		this.callback.outer.dimOverlay.setVisible(true);
		this.callback.outer.infoPanel.setVisible(true);
		// Mode 7 shows the clear-deck goal, and every other mode shows targetScore.
		if(this.callback.outer.gameMode != 7)
		{
			// For example, a targetScore of 300 shows "Score 300".
			KwikMultiplayer.callShowMessage(this.callback.outer, "Score " + Integer.toString(this.callback.outer.targetScore), this.callback.outer.matchModeTitle, this.callback.outer.matchModeSubtitle);
		}
		else
		{
			KwikMultiplayer.callShowMessage(this.callback.outer, "Clear your Deck", this.callback.outer.matchModeTitle, this.callback.outer.matchModeSubtitle);
		}
		// The countdown label starts at "4".
		this.callback.outer.countdownText.setText("4");
		KwikMultiplayer.callShowStatus(this.callback.outer, "", "", "");
	}
	
}
