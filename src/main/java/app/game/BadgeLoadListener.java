package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class BadgeLoadListener implements ITimerCallback {
	 
	final MainMenuScene owner; 

	BadgeLoadListener(MainMenuScene owner) {
        this.owner = owner; 
    } 
 
	@Override
	public void onTimePassed(TimerHandler pResult) {
		// pResult is ignored. ShowBadgeTask decides from the googleApiClient state instead.
		ResourceManager.getInstance().activity.runOnUiThread(new ShowBadgeTask(this));
	}
}
