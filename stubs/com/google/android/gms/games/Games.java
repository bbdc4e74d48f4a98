/*
 * Stand-in for Google Play Games (com.google.android.gms.games), a game's server that is not
 * rebuilt here: scores and achievements are only written to the log, one line a call, and the
 * screens are Intents of this stand-in's own.
 */
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {
	private static final String TAG = "Games";
	/**
	 * Play services gives API and SCOPE_GAMES as Api and Scope objects, not strings.
	 */
	public static final String API = "Games.API";
	public static final String SCOPE_GAMES = "https://www.googleapis.com/auth/games";
	public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
	public static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";
	public static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";

	public static final class Leaderboards {
		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			Log.i(TAG, "submitScore(" + leaderboardId + ", " + score + ")");
		}

		public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
			return new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
		}
	}

	public static final class Achievements {
		public static void unlock(GoogleApiClient client, String achievementId) {
			Log.i(TAG, "unlock(" + achievementId + ")");
		}

		public static void increment(GoogleApiClient client, String achievementId, int numSteps) {
			Log.i(TAG, "increment(" + achievementId + ", " + numSteps + ")");
		}

		public static Intent getAchievementsIntent(GoogleApiClient client) {
			return new Intent(ACTION_SHOW_ACHIEVEMENTS);
		}
	}

	public static void signOut(GoogleApiClient client) {
		Log.i(TAG, "signOut()");
	}
}
