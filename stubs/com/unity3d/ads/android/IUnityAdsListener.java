/*
 * Stand-in for the Unity Ads SDK's listener (com.unity3d.ads.android), which no registry here
 * serves: only the callbacks that the game's code overrides.
 */
package com.unity3d.ads.android;

public interface IUnityAdsListener {
	void onFetchCompleted();
	void onFetchFailed();
	void onHide();
	void onShow();
	void onVideoCompleted(String rewardItemKey, boolean skipped);
	void onVideoStarted();
}
