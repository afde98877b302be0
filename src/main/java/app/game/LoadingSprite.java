/*
 * A plain sprite that draws the loading logo and keeps a final reference to the LoadingScene that
 * created it, with no drawing or touch behaviour changed.
 */
package app.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class LoadingSprite extends Sprite {
	final LoadingScene owner;

	LoadingSprite(LoadingScene owner, final float pX, final float pY,
			final ITextureRegion pTextureRegion, final VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);

		this.owner = owner;
	}

}
