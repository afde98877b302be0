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
		// Code 2 changes level and playback live without saving; code 1 does the same and also
		// saves it.
		if(pSceneTouchEvent.getAction() == 2) {
			float x = pSceneTouchEvent.getX();
			float maxx = 690;
			float minx = 390;
			// Clamping to 390..690 keeps the level in 0..10, e.g. x 380 gives 0.
			if(x < minx)
			{
				x = minx;
			} else if(x > maxx)
			{
				x = maxx;
			}
			owner.musicSlider.setX(x);
			// Truncated, e.g. x 575 gives 6.
			owner.musicVolumes[owner.currentIndex] = (int) ((x - minx) / 30);
			owner.musicValueLabel.setText(new StringBuilder().append((owner.musicVolumes[owner.currentIndex])).toString());
			owner.applyMusicVolume();
		}
		if(pSceneTouchEvent.getAction() == 1) {
			float x = pSceneTouchEvent.getX();
			float maxx = 690;
			float minx = 390;
			if(x < minx)
			{
				x = minx;
			} else if(x > maxx)
			{
				x = maxx;
			}
			owner.musicSlider.setX(x);
			owner.musicVolumes[owner.currentIndex] = (int) ((x - minx) / 30);
			owner.musicValueLabel.setText(new StringBuilder().append((owner.musicVolumes[owner.currentIndex])).toString());
			GameDataHelper dbHelper = new GameDataHelper(ResourceManager.getInstance().context);
			// Saved under the shown email in the "musicsound" column before playback is updated.
			dbHelper.setPlayerColumnByEmail((owner.musicVolumes[owner.currentIndex]), owner.emailLabel.getText().toString(), "musicsound");
			dbHelper.close();
			owner.applyMusicVolume();
		}
		return true;
		
	}
}
