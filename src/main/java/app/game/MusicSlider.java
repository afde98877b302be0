/*
 * Drags the music volume knob on the options screen along x 390 to 690 and turns its position into
 * a volume of 0 to 10 for the current player. Moves update the knob, the label and playback live.
 * Release does the same and also writes the value to the musicsound column for the player named by
 * the email label.
 */
package app.game;

import app.gamedata.GameDataHelper;
import nortevio.resources.ResourceManager;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class MusicSlider extends Sprite {
	final OptionsScene owner;MusicSlider(final OptionsScene owner, final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) { super(pX, pY, pTextureRegion, pVertexBufferObjectManager); this.owner = owner; } 
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
			float x = pSceneTouchEvent.getX();
			float maxX = 690;
			float minX = 390;
			if(x < minX)
			{
				x = minX;
			} else if(x > maxX)
			{
				x = maxX;
			}
			owner.musicSlider.setX(x);
			// Each 30 pixels is one step, and the result is truncated: x 555 gives (555-390)/30 =
			// 5.5, stored as 5, and x 690 gives 10.
			owner.musicVolumes[owner.currentIndex] = (int) ((x - minX) / 30);
			owner.musicValueLabel.setText(new StringBuilder().append((owner.musicVolumes[owner.currentIndex])).toString());
			owner.applyMusicVolume();
		}
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			float x = pSceneTouchEvent.getX();
			float maxX = 690;
			float minX = 390;
			if(x < minX)
			{
				x = minX;
			} else if(x > maxX)
			{
				x = maxX;
			}
			owner.musicSlider.setX(x);
			owner.musicVolumes[owner.currentIndex] = (int) ((x - minX) / 30);
			owner.musicValueLabel.setText(new StringBuilder().append((owner.musicVolumes[owner.currentIndex])).toString());
			// Only release writes to the database, so a whole drag costs one write rather than one
			// per move.
			GameDataHelper dbHelper = new GameDataHelper(ResourceManager.getInstance().context);
			dbHelper.setPlayerColumnByEmail((owner.musicVolumes[owner.currentIndex]), owner.emailLabel.getText().toString(), "musicsound");
			dbHelper.close();
			owner.applyMusicVolume();
		}
		return true;
		
	}
}
