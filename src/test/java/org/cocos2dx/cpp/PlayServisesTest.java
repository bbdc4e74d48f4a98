/*
 * Tests the Play Games helper with a GoogleApiClient whose connect always succeeds and calls back
 * onConnected. The tests drive the helper's connection callbacks directly. They check which native
 * hooks fire, the request codes of the screens it starts, the dialogs shown on failure, and the
 * log lines that scores, achievements and sign-out write.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.Games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {GameNatives.ShadowMlUnityAds.class, GameNatives.ShadowPlayServises.class})
public class PlayServisesTest {
	// Only passed into ConnectionResult as its error code; BaseGameUtils does nothing with it but
	// log it.
	private static final int SIGN_IN_REQUIRED = 4;

	private static ConnectionResult failureWithResolution(Activity activity) {
		// The action is a marker that the tests read back from the started intent to prove this
		// resolution was the one launched.
		PendingIntent signIn = PendingIntent.getActivity(activity, 0, new Intent("sign-in"),
				PendingIntent.FLAG_IMMUTABLE);
		return new ConnectionResult(SIGN_IN_REQUIRED, signIn);
	}

	private static String latestDialogMessage() {
		// Reads the message of the most recent AlertDialog, which BaseGameUtils builds on both
		// failure paths.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private static List<String> logged(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
	}

	@Test
	public void connectsAtStartAndReconnectsWhenSuspended() throws Exception {
		AppActivity activity = GameNatives.start().get();
		assertTrue(GameNatives.heard.contains("playConnected"));
		GameNatives.heard.clear();

		// connect returns early while the client is still connected, so disconnecting first lets
		// the reconnect after suspension call onConnected again.
		GameNatives.client().disconnect();
		activity.playServises.onConnectionSuspended(2);

		assertEquals(Arrays.asList("playConnected", "playConnectionSuspended"), GameNatives.heard);
	}

	@Test
	public void aResolvedSignInReconnectsAndFailuresDuringItAreIgnored() throws Exception {
		AppActivity activity = GameNatives.start().get();
		// Disconnecting lets the client's next connect report onConnected, which the last
		// assertion relies on.
		GameNatives.client().disconnect();
		GameNatives.heard.clear();

		activity.playServises.onConnectionFailed(failureWithResolution(activity));
		IntentForResult resolution = shadowOf(activity).getNextStartedActivityForResult();
		// The helper passes 9001 to resolveConnectionFailure, which starts the resolution for
		// result with that code.
		assertEquals(9001, resolution.requestCode);
		assertEquals("sign-in", resolution.intent.getAction());

		// A second failure while the first resolution is still open starts nothing and fires no
		// second playConnectFailed.
		activity.playServises.onConnectionFailed(failureWithResolution(activity));
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		assertEquals(Arrays.asList("playConnectFailed"), GameNatives.heard);

		// RESULT_OK through onActivityResult makes the helper connect again, so playConnected
		// follows the earlier failure.
		shadowOf(activity).receiveResult(resolution.intent, Activity.RESULT_OK, null);
		assertEquals(Arrays.asList("playConnectFailed", "playConnected", "activityConnectionSuspended"),
				GameNatives.heard);
	}

	@Test
	public void aCancelledSignInShowsTheError() throws Exception {
		AppActivity activity = GameNatives.start().get();
		GameNatives.heard.clear();

		activity.playServises.onConnectionFailed(failureWithResolution(activity));
		IntentForResult resolution = shadowOf(activity).getNextStartedActivityForResult();
		// RESULT_CANCELED is 0, so showActivityResultError builds the text "Sign-in failed (result
		// 0)".
		shadowOf(activity).receiveResult(resolution.intent, Activity.RESULT_CANCELED, null);

		assertEquals(Arrays.asList("playConnectFailed", "activityConnectionFailed"), GameNatives.heard);
		assertEquals("Sign-in failed (result 0)", latestDialogMessage());
	}

	@Test
	public void aFailureWithoutResolutionShowsADialogOnlyWhileSignInIsWanted() throws Exception {
		AppActivity activity = GameNatives.start().get();
		// A null resolution makes hasResolution false, so resolveConnectionFailure shows the
		// fallback message instead of starting an activity.
		ConnectionResult failure = new ConnectionResult(SIGN_IN_REQUIRED, null);

		activity.playServises.onConnectionFailed(failure);
		assertEquals("OtherError", latestDialogMessage());
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();

		// The automatic attempt is used up: only a sign-in click lets a failure be resolved again.
		activity.playServises.onConnectionFailed(failure);
		assertSame(first, ShadowAlertDialog.getLatestAlertDialog());
		PlayServises.signInClicked();
		activity.playServises.onConnectionFailed(failure);
		assertEquals("OtherError", latestDialogMessage());
		// A new dialog, different from the first, shows that the click let the failure be resolved
		// again.
		assertTrue(first != ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void scoresAndAchievementsReachPlayGamesAndTheirScreensOpen() throws Exception {
		AppActivity activity = GameNatives.start().get();

		PlayServises.leaderboardRecord("board-1", 420);
		PlayServises.achievementsUnlock("first-win");
		PlayServises.achievementsIncrement("ten-wins", 3);
		// Each call writes one line under the Games tag, so both order and arguments are checked
		// through the log.
		assertEquals(Arrays.asList("submitScore(board-1, 420)", "unlock(first-win)",
				"increment(ten-wins, 3)"), logged("Games"));

		PlayServises.leaderboardOpen("board-1");
		IntentForResult board = shadowOf(activity).getNextStartedActivityForResult();
		// The leaderboard screen is started for result with request code 5, and the achievements
		// screen below with 4.
		assertEquals(5, board.requestCode);
		assertEquals("board-1", board.intent.getStringExtra(Games.EXTRA_LEADERBOARD_ID));

		PlayServises.achievementsOpen();
		IntentForResult achievements = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(4, achievements.requestCode);
		assertEquals(Games.ACTION_SHOW_ACHIEVEMENTS, achievements.intent.getAction());
	}

	@Test
	public void signInButtonReconnectsAndSignOutButtonSignsOut() throws Exception {
		GameNatives.start();
		GameNatives.client().disconnect();
		GameNatives.heard.clear();

		PlayServises.signInClicked();
		// The click connects the disconnected client, and its callback fires playConnected.
		assertEquals(Arrays.asList("playConnected"), GameNatives.heard);

		PlayServises.signOutclicked();
		// Sign-out is checked only through its Games log line.
		assertEquals(Arrays.asList("signOut()"), logged("Games"));
	}
}
