/*
 * Timer callback that, once its time passes, posts an AddSignInItemTask to the activity's UI
 * thread and passes itself as that task's owner.
 */
package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class SignInItemTimerCallback implements ITimerCallback {
	 
	final MainMenuScene owner; 

	SignInItemTimerCallback(MainMenuScene owner) {
        this.owner = owner; 
    } 
 
	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		// pTimerHandler is ignored. AddSignInItemTask decides from the googleApiClient state instead.
		ResourceManager.getInstance().activity.runOnUiThread(new AddSignInItemTask(this));
	}
}
