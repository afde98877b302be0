// Stands in for the engine (AndEngine): Camera; holds its bounds and the HUD shown above the scene.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.IEntity;

public class Camera {
	float mX, mY;
	final float mWidth, mHeight;
	public HUD mHUD;

	public Camera(float x, float y, float width, float height) {
		mX = x;
		mY = y;
		mWidth = width;
		mHeight = height;
	}

	public float getCenterX() { return mX + mWidth / 2; }

	public float getCenterY() { return mY + mHeight / 2; }

	public void setCenter(float centerX, float centerY) {
		mX = centerX - mWidth / 2;
		mY = centerY - mHeight / 2;
	}

	public void setHUD(HUD hud) { mHUD = hud; }

	public void setChaseEntity(IEntity entity) { }                      // always null here, nothing to follow
}
