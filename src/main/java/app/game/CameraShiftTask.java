package app.game;

class CameraShiftTask implements Runnable {
	final SceneEventListener owner;

	CameraShiftTask(SceneEventListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// u() runs before the new modifier is passed in. Example: if k() returns 480, the second
		// argument is 430.
		owner.owner.checkingPanel.u();
		org.andengine.c.a.j moveOne = new org.andengine.c.a.j(0.5F, owner.owner.textureManager.k() - 50f, -100f);
       
		owner.owner.checkingPanel.a(moveOne);
	}
}
