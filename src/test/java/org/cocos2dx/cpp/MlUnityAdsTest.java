package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {GameNatives.ShadowMlUnityAds.class, GameNatives.ShadowPlayServises.class})
public class MlUnityAdsTest {

	@Test
	public void showPlaysTheVideoAndTheGameHearsItFinishOnce() throws Exception {
		GameNatives.start();
		GameNatives.heard.clear();

		mlUnityAds.show();

		assertEquals(Arrays.asList("videoStart", "videoFinish"), GameNatives.heard);
	}

	@Test
	public void anAdClosedWithoutACompletedVideoDoesNotFinish() throws Exception {
		AppActivity activity = GameNatives.start().get();
		mlUnityAds ads = mlUnityAds.getInstance(activity);
		GameNatives.heard.clear();

		ads.onShow();
		ads.onVideoStarted();
		ads.onHide();
		ads.onFetchFailed();

		assertFalse(GameNatives.heard.contains("videoFinish"));
		assertEquals(Arrays.asList("videoStart", "videoFetch(false)"), GameNatives.heard);
	}
}
