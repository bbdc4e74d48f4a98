/*
 * Stand-in for the Unity Ads SDK (com.unity3d.ads.android), an ad service that is not rebuilt
 * here: init reports one ad fetched, and show plays it straight through on the kept activity,
 * with no video. Each call writes one log line.
 */
package com.unity3d.ads.android;

import android.app.Activity;
import android.util.Log;

public class UnityAds {
	private static final String TAG = "UnityAds";
	private static final String REWARD_ITEM_KEY = "reward";
	private static IUnityAdsListener listener;
	private static Activity activity;
	private static boolean fetched = false;

	public static void init(Activity act, String gameId, IUnityAdsListener adsListener) {
		Log.i(TAG, "init(" + act + ", " + gameId + "): one ad fetched");
		activity = act;
		listener = adsListener;
		fetched = true;
		// onFetchCompleted runs inside init here; the real SDK reports the fetch later,
		// asynchronously.
		listener.onFetchCompleted();
	}

	public static void changeActivity(Activity act) {
		Log.i(TAG, "changeActivity(" + act + ")");
		activity = act;
	}

	public static void setDebugMode(boolean debugMode) {
		Log.i(TAG, "setDebugMode(" + debugMode + ")");
	}

	public static void setTestMode(boolean testMode) {
		Log.i(TAG, "setTestMode(" + testMode + ")");
	}

	public static boolean canShow() {
		Log.i(TAG, "canShow(): " + fetched);
		return fetched;
	}

	public static boolean show() {
		Log.i(TAG, "show() on " + activity);
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				listener.onShow();
				listener.onVideoStarted();
				listener.onVideoCompleted(REWARD_ITEM_KEY, false);
				listener.onHide();
			}
		});
		return true;
	}
}
