// Stands in for the engine (AndEngine): SpriteMenuItem.
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SpriteMenuItem extends Sprite implements IMenuItem {
	final int mId;

	public SpriteMenuItem(int id, ITextureRegion region, VertexBufferObjectManager vbom) {
		super(0, 0, region, vbom);
		mId = id;
	}

	public int getID() { return mId; }
}
