/*
 * Drags the sound-effects volume knob on the options screen between x 390 and 690, turning its
 * position into a volume of 0 to 10 for the current player. Moving updates the knob and the value
 * label. Release also plays the card-drop sound at the new level and saves the value to the
 * soundeffects column for the email shown.
 */
package app.game;

import app.gamedata.GameDataHelper;
import nortevio.resources.ResourceManager;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class SoundEffectsSlider extends Sprite {
	final OptionsScene owner;SoundEffectsSlider(final OptionsScene owner, final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) { super(pX, pY, pTextureRegion, pVertexBufferObjectManager); this.owner = owner; } 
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
			owner.soundEffectsSlider.setX(x);
			// The clamp keeps the result in 0..10: x 420 gives (420-390)/30 = 1, and x 400 gives
			// 0.33, truncated to 0.
			owner.soundEffectVolumes[owner.currentIndex] = (int) ((x - minX) / 30);
			owner.soundEffectsValueLabel.setText(new StringBuilder().append((owner.soundEffectVolumes[owner.currentIndex])).toString());
		} if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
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
			owner.soundEffectsSlider.setX(x);
			owner.soundEffectVolumes[owner.currentIndex] = (int) ((x - minX) / 30);
			// Dividing by 10 gives the 0.0 to 1.0 range setVolume takes, so volume 4 plays the
			// sample at 0.4 as a preview of the new level.
			owner.resources.soundCardDrop.setVolume(owner.soundEffectVolumes[owner.currentIndex] / 10f);
			owner.resources.soundCardDrop.play();
			owner.soundEffectsValueLabel.setText(new StringBuilder().append((owner.soundEffectVolumes[owner.currentIndex])).toString());
			GameDataHelper dbHelper = new GameDataHelper(ResourceManager.getInstance().context);
			// Only release reaches the database, so a drag stores a single final value in the
			// soundeffects column.
			dbHelper.setPlayerColumnByEmail((owner.soundEffectVolumes[owner.currentIndex]), owner.emailLabel.getText().toString(), "soundeffects");
			dbHelper.close();
		}
		return true;
		
	}
}
