// Stand-in for the Facebook SDK's ShareDialog : show hands the content to the Facebook app's
// share screen as an activity Intent, its action type and each object's properties as extras.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import com.facebook.share.model.ShareOpenGraphContent;
import com.facebook.share.model.ShareOpenGraphObject;
import java.util.Map;

public class ShareDialog {
	public static void show(Activity activity, ShareOpenGraphContent content) {
		Intent share = new Intent("com.facebook.share.OPEN_GRAPH")
				.putExtra("previewPropertyName", content.previewPropertyName)
				.putExtra("actionType", content.action.actionType);
		for (Map.Entry<String, ShareOpenGraphObject> object : content.action.objects.entrySet()) {
			for (Map.Entry<String, String> property : object.getValue().properties.entrySet()) {
				share.putExtra(object.getKey() + "." + property.getKey(), property.getValue());
			}
		}
		// This stub always starts an activity, whereas the SDK's dialog can fall back to a web
		// dialog when the Facebook app is absent.
		activity.startActivity(share);
	}
}
