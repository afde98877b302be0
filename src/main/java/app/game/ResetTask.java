package app.game;

class ResetTask implements Runnable { 
	 
	final MainMenuScene owner; 
 
	ResetTask(MainMenuScene owner) { 
        this.owner = owner; 
    } 
 
    @Override
	public void run() { 
        // The flag is cleared only if the three menuScene calls all return normally.
        this.owner.b(true); 
        this.owner.menuScene.s();
        this.owner.menuScene.C();
        this.owner.menuScene.r();
        this.owner.b(false); 
    } 
 
}
