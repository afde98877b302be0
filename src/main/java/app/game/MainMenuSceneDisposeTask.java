/*
 * Disposes MainMenuScene's menuScene inside a setIgnoreUpdate(true) and setIgnoreUpdate(false)
 * pair: touch areas are cleared first, then the scene is disposed, and only after that is it
 * detached from its parent.
 */
package app.game;

class MainMenuSceneDisposeTask implements Runnable { 
	 
	final MainMenuScene owner; 
 
	MainMenuSceneDisposeTask(MainMenuScene owner) { 
        this.owner = owner; 
    } 
 
    @Override
	public void run() { 
        // The flag is cleared only if the three menuScene calls all return normally.
        this.owner.setIgnoreUpdate(true); 
        this.owner.menuScene.clearTouchAreas();
        this.owner.menuScene.dispose();
        this.owner.menuScene.detachSelf();
        this.owner.setIgnoreUpdate(false); 
    } 
 
}
