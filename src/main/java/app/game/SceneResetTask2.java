package app.game;

class SceneResetTask2 implements Runnable { 
	 
	final GameScene2 owner; 
 
	SceneResetTask2(GameScene2 owner) { 
        this.owner = owner; 
    } 
 
    @Override
	public void run() { 
        // The busy flag is set back to false only if all four scene calls return normally.
        this.owner.b(true); 
        this.owner.scene.s();

        this.owner.scene.W();
        this.owner.scene.r();
        this.owner.scene.C();
        this.owner.b(false); 
    } 
 
}
