package app.game;

import app.gamedata.GameDataHelper;
import nortevio.resources.ResourceManager;

class SoundEffectsSlider extends org.andengine.c.f.a_2 {
	final OptionsScene owner;SoundEffectsSlider(final OptionsScene owner, final float pX, final float pY, final org.andengine.opengl.c.c.b_2 pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) { super(pX, pY, pTextureRegion, pVertexBufferObjectManager); this.owner = owner; } 
	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		// Code 2 updates the thumb and label live without saving; code 1 also plays a sample at
		// the new level and saves it.
		if(pSceneTouchEvent.e() == 2) {
			float x = pSceneTouchEvent.b();
			float maxx = 690;
			float minx = 390;
			// Clamping to 390..690 keeps the level in 0..10; e.g. x 700 becomes 690, level 10.
			if(x < minx)
			{
				x = minx;
			} else if(x > maxx)
			{
				x = maxx;
			}
			owner.soundEffectsSlider.a(x);
			// Truncates toward zero, so x 419 still gives level 0.
			owner.soundEffectVolumes[owner.currentIndex] = (int) ((x - minx) / 30);
			owner.soundEffectsValueLabel.a(new StringBuilder().append((owner.soundEffectVolumes[owner.currentIndex])).toString());
		} if(pSceneTouchEvent.e() == 1) {
			float x = pSceneTouchEvent.b();
			float maxx = 690;
			float minx = 390;
			if(x < minx)
			{
				x = minx;
			} else if(x > maxx)
			{
				x = maxx;
			}
			owner.soundEffectsSlider.a(x);
			owner.soundEffectVolumes[owner.currentIndex] = (int) ((x - minx) / 30);
			owner.resources.soundCardDrop.a(owner.soundEffectVolumes[owner.currentIndex] / 10f);
			owner.resources.soundCardDrop.d();
			owner.soundEffectsValueLabel.a(new StringBuilder().append((owner.soundEffectVolumes[owner.currentIndex])).toString());
			GameDataHelper dbHelper = new GameDataHelper(ResourceManager.getInstance().context);
			// Saved under the email shown in emailLabel, in the "soundeffects" column.
			dbHelper.setPlayerColumnByEmail((owner.soundEffectVolumes[owner.currentIndex]), owner.emailLabel.c().toString(), "soundeffects");
			dbHelper.close();
		}
		return true;
		
	}
}
