// Stands in for the engine (AndEngine): Text; keeps its string, its size estimated from the font size.
// org.andengine.c.g.b_2 extends it.
package org.andengine.entity.text;

public class Text extends org.andengine.entity.shape.Shape {
	final float mFontSize;
	final TextOptions mOptions;
	CharSequence mText;

	public Text(float x, float y, org.andengine.opengl.a.e font, CharSequence text, TextOptions options, org.andengine.opengl.vbo.VertexBufferObjectManager vbom) {
		super(x, y, 0, 0);
		mFontSize = ((org.andengine.opengl.a.a_2) font).mSize;
		mOptions = options;
		a(text);
	}

	public Text(float x, float y, org.andengine.opengl.a.e font, CharSequence text, org.andengine.opengl.vbo.VertexBufferObjectManager vbom) {
		this(x, y, font, text, new TextOptions(org.andengine.util.adt.align.HorizontalAlign.LEFT), vbom);
	}

	public void a(CharSequence text) {                                  // setText
		mText = text;
		float width = 0;
		int lines = 0;
		for (String line : text.toString().split("\n", -1)) {
			width = Math.max(width, line.length() * mFontSize * 0.5f);
			lines++;
		}
		if (mOptions.mAutoWrapWidth > 0 && width > mOptions.mAutoWrapWidth) {
			lines = (int) Math.ceil(width / mOptions.mAutoWrapWidth);
			width = mOptions.mAutoWrapWidth;
		}
		mWidth = width;
		mHeight = lines * mFontSize;
	}

	public CharSequence c() { return mText; }                          // getText

	@Override
	protected String describe() {
		return "text \"" + mText + "\"";
	}
}
