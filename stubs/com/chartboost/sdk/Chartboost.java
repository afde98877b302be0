// Stand-in for the Chartboost SDK's Chartboost entry point: interstitials and rewarded videos cached and shown.
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.chartboost.sdk.Model.CBError.CBImpressionError;
import java.util.HashSet;
import java.util.Set;

public final class Chartboost {
	// what a rewarded video pays (system property chartboost.reward); callbacks come on the main looper in the SDK's order
	public static int rewardedVideoReward = Integer.getInteger("chartboost.reward", 1);
	private static boolean started;
	private static ChartboostDelegate delegate = new ChartboostDelegate() {
	};
	private static final Set<String> interstitials = new HashSet<>();
	private static final Set<String> rewardedVideos = new HashSet<>();

	/**
	 * This stub only sets a flag, whereas the SDK starts a session using the app id and signature.
	 */
	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		started = true;
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	public static void cacheInterstitial(String location) {
		if (!started) {
			post(() -> delegate.didFailToLoadInterstitial(location, CBImpressionError.SESSION_NOT_STARTED));
		} else if (delegate.shouldRequestInterstitial(location) && interstitials.add(location)) {
			// Here caching needs no network and never fails once started, whereas the SDK fetches
			// the ad and can report a load failure.
			post(() -> delegate.didCacheInterstitial(location));
		}
	}

	public static boolean hasInterstitial(String location) {
		return interstitials.contains(location);
	}

	// an interstitial not cached yet is loaded first
	public static void showInterstitial(String location) {
		cacheInterstitial(location);
		if (interstitials.contains(location) && delegate.shouldDisplayInterstitial(location)) {
			interstitials.remove(location);
			// Display, close and dismiss are posted together here, whereas in the SDK they follow
			// the user viewing and closing the ad.
			post(() -> {
				delegate.didDisplayInterstitial(location);
				delegate.didCloseInterstitial(location);
				delegate.didDismissInterstitial(location);
			});
		}
	}

	public static void cacheRewardedVideo(String location) {
		if (!started) {
			post(() -> delegate.didFailToLoadRewardedVideo(location, CBImpressionError.SESSION_NOT_STARTED));
		} else if (rewardedVideos.add(location)) {
			post(() -> delegate.didCacheRewardedVideo(location));
		}
	}

	public static boolean hasRewardedVideo(String location) {
		return rewardedVideos.contains(location);
	}

	// a rewarded video not cached yet is loaded first
	public static void showRewardedVideo(String location) {
		cacheRewardedVideo(location);
		if (rewardedVideos.contains(location) && delegate.shouldDisplayRewardedVideo(location)) {
			rewardedVideos.remove(location);
			int reward = rewardedVideoReward;
			post(() -> {
				delegate.willDisplayVideo(location);
				delegate.didDisplayRewardedVideo(location);
				delegate.didCompleteRewardedVideo(location, reward);
				delegate.didCloseRewardedVideo(location);
				delegate.didDismissRewardedVideo(location);
			});
		}
	}

	private static void post(Runnable callback) {
		new Handler(Looper.getMainLooper()).post(callback);
	}
}
