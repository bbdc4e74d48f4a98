/*
 * Tests the ads singleton against the UnityAds class in use, which plays one ad straight through
 * on the activity it holds. A full play must reach the game as start then finish. Closing an ad
 * without a completed video must send no finish. After recreation, show must use the new activity.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {GameNatives.ShadowMlUnityAds.class, GameNatives.ShadowPlayServises.class})
public class MlUnityAdsTest {

	@Test
	public void showPlaysTheVideoAndTheGameHearsItFinishOnce() throws Exception {
		GameNatives.start();
		// Launch already reported the fetch, so only the calls made by show are compared.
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
		// A failed fetch reaches the game as videoFetch(false), after the single videoStart.
		ads.onFetchFailed();

		assertFalse(GameNatives.heard.contains("videoFinish"));
		assertEquals(Arrays.asList("videoStart", "videoFetch(false)"), GameNatives.heard);
	}

	@Test
	public void aRecreatedActivityShowsTheAdsNotTheDestroyedOne() throws Exception {
		ActivityController<AppActivity> game = GameNatives.start();
		AppActivity recreated = game.recreate().get();

		mlUnityAds.show();

		List<ShadowLog.LogItem> ads = ShadowLog.getLogsForTag("UnityAds");
		// Compares with the recreated activity's toString, which only matches if changeActivity
		// was called with the new instance.
		assertEquals("show() on " + recreated, ads.get(ads.size() - 1).msg);
	}
}
