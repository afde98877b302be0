/*
 * Runnable holding a message that, when run, shows it as a toast through the activity; it suits
 * posting to the UI thread.
 */
package com.velsatra;

public class ShowMessageTask implements Runnable {
	final KwikGameActivity activity;

	private final String message;

	public ShowMessageTask(KwikGameActivity activity, String message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void run() {
		activity.showToast(message);
	}
}
