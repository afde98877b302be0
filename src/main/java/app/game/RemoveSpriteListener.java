package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.c.c_2;
import org.andengine.c.f.a_2;
import org.andengine.e.h.e;
import org.andengine.e.h.g;

/**
 * Keeps the sprite passed to each RemoveSpriteTask; every event queues a new task, so repeated
 * events repeat the call on it.
 */
class RemoveSpriteListener implements g {

	final GameScene owner;
	
	private final a_2 sprite;

	RemoveSpriteListener(final GameScene parent, final a_2 sprite) {
		owner = parent;
		this.sprite = sprite;
	}

	// The first listener callback runs the task, the second one is ignored.
	@Override
	public void a(e d, Object event) {
		handleEvent(d, (c_2) event);
	}

	public void ignoreEvent(e d,c_2 event) {
	}

	@Override
	public void b(e d, Object event) {
		ignoreEvent(d, (c_2) event);
	}

	public void handleEvent(e d, c_2 event) {
		ResourceManager.getInstance().engine.a(new RemoveSpriteTask(this, sprite));
	}
}
