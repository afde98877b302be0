package app.game;

import nortevio.resources.ResourceManager;
import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;

class MoveDownListener implements org.andengine.e.h.g<IEntity> {
	final CardGameScene owner;
	private final Text label;
	MoveDownListener(CardGameScene owner, Text label) {
		this.owner=owner;
		this.label=label;
	}

	@Override
	public void b(org.andengine.e.h.e<IEntity> pAdapter, IEntity pUpdateHandler) {
	}

	@Override
	public void a(org.andengine.e.h.e<IEntity> pAdapter,
			IEntity pUpdateHandler) {
		
		// Only callback a acts, and it queues a MoveDownTask for this label through the engine.
		ResourceManager.getInstance().engine.a(new MoveDownTask(this,label));
	}

}
