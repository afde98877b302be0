// Stand-in for a Facebook SDK view (obfuscated name; likely LikeView or ShareButton): a plain view shown and hidden.
package com.facebook.share.a;

import android.content.Context;
import android.view.View;

public class f extends View {
	public f(Context context) {
		super(context);
	}
}
