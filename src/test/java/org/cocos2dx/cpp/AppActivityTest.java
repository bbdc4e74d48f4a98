/*
 * Checks that launching AppActivity under the recording shadows fetches an ad and connects Play
 * Games, and that stopping it disconnects the client.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {GameNatives.ShadowMlUnityAds.class, GameNatives.ShadowPlayServises.class})
public class AppActivityTest {

	@Test
	public void startBringsUpAdsAndPlayGamesAndStopDisconnects() throws Exception {
		ActivityController<AppActivity> game = GameNatives.start();

		assertEquals("org.cocos2dx.cpp", game.get().getPackageName());
		assertTrue(GameNatives.heard.contains("videoFetch(true)"));
		assertTrue(GameNatives.heard.contains("playConnected"));

		// Stop must pass through pause first. The last GoogleApiClient log line then shows the
		// client was disconnected.
		game.pause().stop();
		List<ShadowLog.LogItem> client = ShadowLog.getLogsForTag("GoogleApiClient");
		assertEquals("disconnect()", client.get(client.size() - 1).msg);
	}
}
