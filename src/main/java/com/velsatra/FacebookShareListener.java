package com.velsatra;

import com.facebook.r;
import com.facebook.t;
import com.facebook.share.a.d_2;

/**
 * All three callbacks are empty, so share outcomes have no effect here.
 */
class FacebookShareListener implements r<d_2> {
	final KwikGameActivity activity;

	FacebookShareListener(KwikGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
	}

	@Override
	public void a(d_2 result) {
	}

	@Override
	public void a(t exception) {
	}
}
