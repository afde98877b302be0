// Stands in for the engine (AndEngine): TextOptions under its obfuscated name, with the obfuscated enums.
package org.andengine.c.g;

import org.andengine.entity.text.AutoWrap;
import org.andengine.util.adt.align.HorizontalAlign;

public class c_2 extends org.andengine.entity.text.TextOptions {
	public c_2(org.andengine.e.a.a.a_2 align) {
		super(HorizontalAlign.valueOf(align.name()));
	}

	public c_2(a_2 autoWrap, float autoWrapWidth, org.andengine.e.a.a.a_2 align) {
		super(AutoWrap.valueOf(autoWrap.name()), autoWrapWidth, HorizontalAlign.valueOf(align.name()));
	}
}
