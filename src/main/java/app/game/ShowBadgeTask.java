package app.game;

import nortevio.resources.ResourceManager;

class ShowBadgeTask implements Runnable { 
	 
	final BadgeLoadListener owner; 

	ShowBadgeTask(BadgeLoadListener owner) {
        this.owner = owner; 
    } 
 
	@Override
    public void run() {
		// signed in: show the sign-out item, otherwise the sign-in item
		if (ResourceManager.getInstance().googleApiClient.d()) {
			// If the texture is null, nothing is added, and the menu gets no sign-out item.
			if (this.owner.owner.resources.menuSignOut != null) {
				// 10 and 8, together with the two float pairs, are all that tell this item from
				// the sign-in one.
				final org.andengine.c.d.b.b.a_2 badgeIndicator = new org.andengine.c.d.b.b.a.b_2(new org.andengine.c.d.b.b.b_2(10, this.owner.owner.resources.menuSignOut, this.owner.owner.vboManager), 0.55f, 0.5f);
	            // Each run passes a new item; nothing here takes out one added by an earlier run.
	            this.owner.owner.menuScene.a(badgeIndicator);
	            badgeIndicator.b(this.owner.owner.textureManager.j(), 100);
			}
		}
		else 
		{
			if (this.owner.owner.resources.menuSignIn != null) {
				final org.andengine.c.d.b.b.a_2 badgeIndicator = new org.andengine.c.d.b.b.a.b_2(new org.andengine.c.d.b.b.b_2(8, this.owner.owner.resources.menuSignIn, this.owner.owner.vboManager), 1.0F, 1.0F);
	            this.owner.owner.menuScene.a(badgeIndicator);
	          
	            badgeIndicator.b(this.owner.owner.textureManager.j(), 100);
			}
		}
    } 
}
