package com.velsatra;

class ScoreRunnable implements Runnable{
	final ScoreCallback callback;
	
	ScoreRunnable(final ScoreCallback callback){
		this.callback = callback;
	}
	
	@Override
	public void run() {
		this.callback.outer.resultOverlay.a(true);
		this.callback.outer.resultPanel.a(true);
		// Mode 7 shows the clear-deck goal, and every other mode shows targetScore.
		if(this.callback.outer.gameMode != 7)
		{
			this.callback.outer.showGoal("Score " + Integer.toString(this.callback.outer.targetScore), this.callback.outer.goalFont, this.callback.outer.goalColor);
		}
		else
		{
			this.callback.outer.showGoal("Clear your Deck", this.callback.outer.goalFont, this.callback.outer.goalColor);
		}
		// The countdown label starts at "4".
		this.callback.outer.countdownText.a("4");
		this.callback.outer.showInfo("", "", "");
	}
	
}
