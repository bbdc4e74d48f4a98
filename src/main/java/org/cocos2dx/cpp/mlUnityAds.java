/*
 * Forwards Unity Ads fetch, start and finish events to native code and shows a video when the SDK
 * has one ready. show clears iSShowOk, onVideoCompleted sets it and onHide reports videoFinish
 * only when it is set, so a finish is reported at most once per show.
 */
package org.cocos2dx.cpp;

import android.app.Activity;

import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

/**
 * Singleton. The private constructor fills the static fields that every static method checks;
 * each getInstance keeps the latest activity, which onResume hands to the ads SDK.
 */
public class mlUnityAds implements IUnityAdsListener {
	static private mlUnityAds me=null;
	static private Activity app=null;
	static private boolean iSShowOk=false;
	static public mlUnityAds getInstance(Activity act)
	{
		if (me==null) me=new mlUnityAds(act);
		app=act;
		return me;
	}
	
	private mlUnityAds(Activity act)
	{
		me=this;
		app=act;
		UnityAds.init(app,"YOUR_UNITY_ADS_GAME_ID", this);
		UnityAds.changeActivity(app);
		UnityAds.setDebugMode(false);
		UnityAds.setTestMode(false);
		
	}
	public static void onResume()
	{
		if (me!=null)
		{
			UnityAds.changeActivity(app);
		}
	}
	public static void show()
	{
		// Before getInstance or when no ad is ready this does nothing, and native code gets no
		// callback.
		if ((me!=null)&&(UnityAds.canShow()))
		{
			iSShowOk=false;
			UnityAds.show();
		}
	}

	public native void videoFetch(boolean iSok);
	public native void videoStart();
	public native void videoFinish();

	@Override
	public void onFetchCompleted() {
		videoFetch(true);
	}

	@Override
	public void onFetchFailed() {
		videoFetch(false);
	}

	@Override
	public void onHide() {
		// Hiding without a completed video reports nothing.
		if (iSShowOk==true)
		{
			iSShowOk=false;
			videoFinish();
		}
	}

	@Override
	public void onShow() {
		
	}

	@Override
	public void onVideoCompleted(String rewardItemKey, boolean iSSkip) {
		// Set whether or not iSSkip is true, so a skipped video also leads to videoFinish at
		// onHide.
		iSShowOk=true;
	}

	@Override
	public void onVideoStarted() {
		videoStart();
	}
}
