/*
 * Runnable that tears down an OptionsScene's scene: it clears touch areas, detaches the children,
 * detaches the scene itself and then disposes it.
 */
package app.game;

class OptionsSceneDisposeTask implements Runnable {
	final OptionsScene owner;	
	OptionsSceneDisposeTask( OptionsScene owner ) { this.owner = owner; }	
	@Override
	public void run() { 
		// The four scene calls run between setIgnoreUpdate(true) and setIgnoreUpdate(false).
		owner.setIgnoreUpdate(true);
		owner.scene.clearTouchAreas();
		owner.scene.detachChildren();
		owner.scene.detachSelf();
		owner.scene.dispose();
		owner.setIgnoreUpdate(false);
	}
}
