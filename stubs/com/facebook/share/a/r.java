// Stand-in for the Facebook SDK's ShareDialog (obfuscated name): show records the content shown.
package com.facebook.share.a;

import android.app.Activity;
import com.facebook.share.model.ShareOpenGraphContent;
import java.util.ArrayList;
import java.util.List;

public class r {
	public static final List<ShareOpenGraphContent> shown = new ArrayList<>();

	// show
	public static void a(Activity activity, ShareOpenGraphContent content) {
		shown.add(content);
	}
}
