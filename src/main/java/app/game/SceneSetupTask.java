package app.game;

class SceneSetupTask implements Runnable {
	final OptionsScene owner;	
	SceneSetupTask( OptionsScene owner ) { this.owner = owner; }	
	@Override
	public void run() { 
		// The four scene calls run between b(true) and b(false).
		owner.b(true);
		owner.scene.s();
		owner.scene.W();
		owner.scene.r();
		owner.scene.C();
		owner.b(false);
	}
}
