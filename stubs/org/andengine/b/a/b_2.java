// Stands in for the engine (AndEngine): Camera; holds its bounds and the HUD shown above the scene.
package org.andengine.b.a;

public class b_2 {
	float mX, mY;
	final float mWidth, mHeight;
	public org.andengine.b.a.a.a_2 mHUD;

	public b_2(float x, float y, float width, float height) {
		mX = x;
		mY = y;
		mWidth = width;
		mHeight = height;
	}

	public float j() { return mX + mWidth / 2; }                        // getCenterX

	public float k() { return mY + mHeight / 2; }                       // getCenterY

	public void a(float centerX, float centerY) {                       // setCenter
		mX = centerX - mWidth / 2;
		mY = centerY - mHeight / 2;
	}

	public void a(org.andengine.b.a.a.a_2 hud) { mHUD = hud; }          // setHUD

	public void a(org.andengine.c.c_2 entity) { }                       // setChaseEntity: always null here, nothing to follow
}
