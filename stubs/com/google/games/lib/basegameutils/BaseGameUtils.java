/*
 * Small replacement for the BaseGameUtils helper of Google's game samples: starts a sign-in
 * failure's resolution, or shows an error dialog.
 */
package com.google.games.lib.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public class BaseGameUtils {
	private static final String TAG = "BaseGameUtils";

	/**
	 * Starts the failure's resolution for result and returns true. Without a resolution it shows
	 * the message in a dialog; if the resolution can't be started it connects again. Both return
	 * false.
	 */
	public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client,
			ConnectionResult result, int requestCode, String fallbackErrorMessage) {
		Log.i(TAG, "resolveConnectionFailure(error " + result.getErrorCode() + ")");
		if (!result.hasResolution()) {
			showAlert(activity, fallbackErrorMessage);
			return false;
		}
		try {
			result.startResolutionForResult(activity, requestCode);
			return true;
		} catch (IntentSender.SendIntentException e) {
			client.connect();
			return false;
		}
	}

	public static void showActivityResultError(Activity activity, int requestCode, int actResp,
			int errorDescription) {
		// Ignores errorDescription and requestCode; the sample helper picks its message from
		// actResp.
		showAlert(activity, "Sign-in failed (result " + actResp + ")");
	}

	private static void showAlert(Activity activity, String message) {
		new AlertDialog.Builder(activity).setMessage(message)
				.setNeutralButton(android.R.string.ok, null).show();
	}
}
