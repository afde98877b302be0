// Stands in for the engine (AndEngine): TextOptions.
package org.andengine.entity.text;

import org.andengine.util.adt.align.HorizontalAlign;

public class TextOptions {
	final float mAutoWrapWidth;
	final HorizontalAlign mAlign;

	public TextOptions(HorizontalAlign align) {
		this(null, 0, align);
	}

	public TextOptions(AutoWrap autoWrap, float autoWrapWidth, HorizontalAlign align) {
		mAutoWrapWidth = autoWrap == null ? 0 : autoWrapWidth;
		mAlign = align;
	}
}
