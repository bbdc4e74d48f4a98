/*
 * Sets up the ads singleton and the Play Games helper when the activity is created, then forwards
 * start, stop, resume and activity results to them.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The game's activity: starts the ads and Play Games, and hands its lifecycle on to them.
 */
public class AppActivity extends Activity {
	/**
	 * Package-visible, so tests can call its connection callbacks directly.
	 */
	PlayServises playServises;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mlUnityAds.getInstance(this);
		playServises = new PlayServises(this);
		PlayServises.connect();
	}

	@Override
	protected void onStart() {
		super.onStart();
		playServises.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		playServises.onStop();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mlUnityAds.onResume();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Needed so a sign-in resolution started for result can report back to the helper.
		playServises.onActivityResult(requestCode, resultCode, data);
	}
}
