package app.game;

import nortevio.resources.ResourceManager;

class BadgeLoadListener implements org.andengine.b.b.c.a_2 {
	 
	final MainMenuScene owner; 

	BadgeLoadListener(MainMenuScene owner) {
        this.owner = owner; 
    } 
 
	@Override
	public void a(org.andengine.b.b.c.b_2 pResult) {
		// pResult is ignored. ShowBadgeTask decides from the googleApiClient state instead.
		ResourceManager.getInstance().activity.runOnUiThread(new ShowBadgeTask(this));
	}
}
