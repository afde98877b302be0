/*
 * Draggable page selector for LevelSelectScene. It clamps the touch x to 70..740, moves itself
 * there and maps that span of 670 onto pages of scene.pageCount. A drag only updates selectedPage
 * and its label, while a release also sets levelOffset and calls populatePage.
 */
package app.game;

import android.view.MotionEvent;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class SliderBar extends Sprite {

final LevelSelectScene scene;

SliderBar(final LevelSelectScene parent, 
		final float posX, final float posY,
		final ITextureRegion region, 
		final VertexBufferObjectManager manager) {
super(posX, posY, region, manager);
this.scene = parent;
}

@Override
public boolean onAreaTouched(final TouchEvent tEvent, final float tX, final float tY) {
	if (tEvent.getAction() == MotionEvent.ACTION_MOVE) {
		float sliderPos = tEvent.getX();
		if (sliderPos < 70.0f) {
			sliderPos = 70.0f;
		} else if (sliderPos > 740.0f) {
			sliderPos = 740.0f;
		}
		setX(sliderPos);
		// Truncation gives the page. With pageCount 3, x 400 gives 330 × 3 / 670 ≈ 1.48, so page
		// 1, and x 600 gives page 2. Page 0 is bumped to 1.
		this.scene.selectedPage = (int) ((sliderPos - 70.0f) * (scene.pageCount / 
				670.0f));
		if (this.scene.selectedPage == 0) {
			this.scene.selectedPage = 1;
		}
		// The truncated mapping only reaches pageCount at x 740, so the last 5 pixels snap to the
		// last page.
		if (sliderPos >= 735.0f) {
			this.scene.selectedPage = scene.pageCount;
		}
		this.scene.pageNumberText.setText("" + scene.selectedPage);
		this.scene.pageNumberText.setText("" + scene.selectedPage);
	}
	// Only a release moves levelOffset and repopulates the grid; moves just update the page number
	// in pageNumberText.
	if (tEvent.getAction() == MotionEvent.ACTION_UP) {
		float sliderPos = tEvent.getX();
		if (sliderPos < 70.0f) {
			sliderPos = 70.0f;
		} else if (sliderPos > 740.0f) {
			sliderPos = 740.0f;
		}
		setX(sliderPos);
		this.scene.selectedPage = (int) ((sliderPos - 70.0f) * (this.scene.pageCount / 670.0f));
		if (this.scene.selectedPage == 0) {
			this.scene.selectedPage = 1;
		}
		// Each page starts 21 levels further on, so page 2 gives offset 21.
		this.scene.levelOffset = (this.scene.selectedPage - 1) * 21;
		if (this.scene.levelOffset < 0) {
			this.scene.levelOffset = 0;
		}
		if (sliderPos >= 735.0f) {
			this.scene.selectedPage = scene.pageCount;
			this.scene.levelOffset = (this.scene.pageCount - 1) * 21;
		}
		this.scene.pageNumberText.setText("" + this.scene.selectedPage);
		this.scene.populatePage();
	}
	return true;
}
}
