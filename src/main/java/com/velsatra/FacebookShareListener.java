/*
 * Receives Facebook share results for the game activity; cancel, success and error all return at
 * once, so no share outcome changes game state.
 */
package com.velsatra;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer.Result;
import com.facebook.share.Sharer;

class FacebookShareListener implements FacebookCallback<Sharer.Result> {
	final KwikGameActivity activity;

	FacebookShareListener(KwikGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onSuccess(Sharer.Result result) {
	}

	@Override
	public void onError(FacebookException exception) {
	}
}
