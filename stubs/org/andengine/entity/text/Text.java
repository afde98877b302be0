// Stands in for the engine (AndEngine): Text; keeps its string, its size estimated from the font size.
package org.andengine.entity.text;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.align.HorizontalAlign;

public class Text extends Shape {
	final float mFontSize;
	final TextOptions mOptions;
	CharSequence mText;

	public Text(float x, float y, IFont font, CharSequence text, TextOptions options, VertexBufferObjectManager vbom) {
		super(x, y, 0, 0);
		mFontSize = ((Font) font).mSize;
		mOptions = options;
		setText(text);
	}

	public Text(float x, float y, IFont font, CharSequence text, VertexBufferObjectManager vbom) {
		this(x, y, font, text, new TextOptions(HorizontalAlign.LEFT), vbom);
	}

	/**
	 * There is no length limit and the size is guessed at half the font size per character;
	 * AndEngine measures glyphs and throws OutOfCharactersException past the capacity set at
	 * construction.
	 */
	public void setText(CharSequence text) {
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

	public CharSequence getText() { return mText; }

	@Override
	protected String describe() {
		return "text \"" + mText + "\"";
	}
}
