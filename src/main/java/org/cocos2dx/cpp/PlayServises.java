/*
 * Bridges Google Play Games sign-in, leaderboards and achievements to native code, which learns of
 * each outcome through native callbacks. The constructor stores the activity and the instance in
 * static fields, and connect later builds the single shared GoogleApiClient on the UI thread. That
 * client connects at once only if onStart has already set mStarted; otherwise onStart connects it,
 * and onStop disconnects it. Each leaderboard, achievement and sign-in call returns without effect
 * until the client exists. Sign-in failures are resolved through BaseGameUtils, and their result
 * comes back to onActivityResult under RC_SIGN_IN.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.games.lib.basegameutils.BaseGameUtils;

public class PlayServises implements  GoogleApiClient.ConnectionCallbacks,GoogleApiClient.OnConnectionFailedListener {
	private static GoogleApiClient mGoogleApiClient;
	/**
	 * Static so that connect, which may run after onStart, knows whether the activity has already
	 * started.
	 */
	private static boolean mStarted = false;
    private boolean mResolvingConnectionFailure = false;
    private boolean mAutoStartSignInflow = true;
    private boolean mSignInClicked = false;
    private final static int RC_SIGN_IN = 9001;
    static private Activity app = null;
    
    static private PlayServises me = null;
    
	/**
	 * Must run before connect or any static call, since they read app and me.
	 */
	public PlayServises(Activity act) {
		super();
		me = this;
		PlayServises.app = act;
	}
	
	private native void playConnectFailed();
	private native void playConnectionSuspended() ;
	private native void playConnected();
	private native void activityConnectionFailed();
	private native void activityConnectionSuspended();
    
	static public void connect() {
		if (mGoogleApiClient == null)  {
			app.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mGoogleApiClient = new GoogleApiClient.Builder(app)
	                .addConnectionCallbacks(me)
	                .addOnConnectionFailedListener(me)
	                .addApi(Games.API).addScope(Games.SCOPE_GAMES)
	                .build();
					// onStart skipped connecting while the client was null, so the connection is
					// started here instead.
					if (mStarted) 
						mGoogleApiClient.connect();
				}
			});
        } 
	}
	
	@Override
	public void onConnectionFailed(ConnectionResult connResult) {
		if (mGoogleApiClient == null )
			return;
		// While a resolution is pending, later failures are dropped, including the native notice.
		if (!mResolvingConnectionFailure) {
            // The user is signing in manually, or the automatic sign-in flow
            // is still pending: try to resolve the failure.
            if (mSignInClicked || mAutoStartSignInflow) {
                // No need to try to do this again.
                this.mAutoStartSignInflow = false;
                // Attempt to resolve the connection failure using
                // BaseGameUtils.
                mSignInClicked = false;
                mResolvingConnectionFailure = true;
                // On false the flag is cleared again, so the next failure is not ignored.
                if (!BaseGameUtils.resolveConnectionFailure(app, mGoogleApiClient,
                        connResult, RC_SIGN_IN, "OtherError")) {
                    mResolvingConnectionFailure = false;
                }
            }
            // Sent whether or not a resolution was started.
            playConnectFailed();
		}
	}
	
	@Override
	public void onConnected(Bundle connectionHint) {
		if (mGoogleApiClient == null )
			return;
		playConnected();
		if (mStarted)
			mGoogleApiClient.connect();
	}
	
	@Override
	public void onConnectionSuspended(int cause) {
		if (mGoogleApiClient == null )
			return;
		// Reconnects before telling native code about the suspension.
		mGoogleApiClient.connect();
		playConnectionSuspended();
	}

	public void onStart() {
        mStarted = true;
		if (mGoogleApiClient == null) 
			return;
        mGoogleApiClient.connect();
        
    }

    public void onStop() {
    	mStarted = false;
        if (mGoogleApiClient == null )
        	return;
        mGoogleApiClient.disconnect();
    }
    
    /**
     * Must be forwarded from the activity; results for request codes 4 and 5, used by
     * achievementsOpen and leaderboardOpen, fall outside RC_SIGN_IN and are ignored.
     */
    protected void onActivityResult(int requestCode, int resultCode,
            Intent intent) {
		if (mGoogleApiClient == null) 
			return;
        if (requestCode == RC_SIGN_IN) {
            // Clearing both flags lets a later failure start a new resolution.
            mSignInClicked = false;
            mResolvingConnectionFailure = false;
            if (resultCode == Activity.RESULT_OK) {
                mGoogleApiClient.connect();
                activityConnectionSuspended();
        	} else {
                BaseGameUtils.showActivityResultError(app,
                        requestCode, resultCode, 0);
                activityConnectionFailed();
            }
        } 
    }
    static public void leaderboardRecord(String LeaderBoardId,int score) {
    	if (mGoogleApiClient == null) 
			return;
    	Games.Leaderboards.submitScore(mGoogleApiClient,LeaderBoardId,score);
    }
    static public void leaderboardOpen(String LeaderBoardId) {
    	if (mGoogleApiClient == null) 
			return;
    	app.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(mGoogleApiClient,LeaderBoardId), 5);
    }
    
    static public void achievementsUnlock(String ID) {
    	if (mGoogleApiClient == null) 
			return;
    	Games.Achievements.unlock(mGoogleApiClient,ID);
    }
    
    static public void achievementsIncrement(String ID,int cnt) {
    	if (mGoogleApiClient == null) 
			return;
    	Games.Achievements.increment(mGoogleApiClient,ID,cnt);
    }
    
    static public void achievementsOpen() {
    	if (mGoogleApiClient == null) 
			return;
    	app.startActivityForResult(Games.Achievements.getAchievementsIntent(mGoogleApiClient),4);
    }
    
    static public void signInClicked() {
		if (mGoogleApiClient == null) 
			return;
		// Setting the flag makes the next onConnectionFailed try a resolution even after the
		// automatic attempt has been used.
		me.mSignInClicked = true;
		mGoogleApiClient.connect();
	}
	
	static public void signOutclicked() {
		if (mGoogleApiClient == null) 
			return;
		// Clears the flag so a later failure does not start a resolution, unless the automatic
		// attempt is still unused.
		me.mSignInClicked = false;
		Games.signOut(mGoogleApiClient);
	}
}
