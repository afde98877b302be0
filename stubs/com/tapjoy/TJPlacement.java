// Stand-in for the Tapjoy SDK's TJPlacement: content requested once connected, then shown and dismissed.
package com.tapjoy;

import android.content.Context;

public class TJPlacement {
	public final String name;
	private final TJPlacementListener listener;
	private boolean contentAvailable;
	private boolean contentReady;

	public TJPlacement(Context context, String placementName, TJPlacementListener listener) {
		this.name = placementName;
		this.listener = listener;
	}

	public void requestContent() {
		Tapjoy.post(() -> {
			if (!Tapjoy.isConnected()) {
				listener.onRequestFailure(this, new TJError(-1, "Tapjoy is not connected"));
				return;
			}
			// Once connected, content is always available and ready at once; Tapjoy fetches it
			// from its servers first.
			contentAvailable = true;
			listener.onRequestSuccess(this);
			contentReady = true;
			listener.onContentReady(this);
		});
	}

	public boolean isContentAvailable() {
		return contentAvailable;
	}

	public boolean isContentReady() {
		return contentReady;
	}

	public void showContent() {
		if (contentReady) {
			contentAvailable = false;
			contentReady = false;
			Tapjoy.post(() -> {
				listener.onContentShow(this);
				listener.onContentDismiss(this);
			});
		}
	}
}
