/*
 * Tears down CreditsScene's scene with the owner's updates paused. Touch areas are cleared before
 * anything is detached, and dispose runs last, once the scene has left its parent.
 */
package app.game;

class CreditsSceneDisposeTask implements Runnable { 
	 
	final CreditsScene owner; 
 
	CreditsSceneDisposeTask(CreditsScene owner) { 
        this.owner = owner; 
    } 
 
    @Override
	public void run() { 
        // The busy flag is set back to false only if all four scene calls return normally.
        this.owner.setIgnoreUpdate(true); 
        this.owner.scene.clearTouchAreas();

        this.owner.scene.detachChildren();
        this.owner.scene.detachSelf();
        this.owner.scene.dispose();
        this.owner.setIgnoreUpdate(false); 
    } 
 
}
