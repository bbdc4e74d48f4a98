/*
 * Replaces the game's native hooks on mlUnityAds and PlayServises with Robolectric shadows that
 * write each call's name into one shared list. It also resets the static state those classes keep,
 * so each test begins like a new process. Tests call start to launch AppActivity, then read heard
 * or fetch the Play Games client by reflection.
 */
package org.cocos2dx.cpp;

import com.google.android.gms.common.api.GoogleApiClient;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The game's native side as a test sees it: shadows record each native call the Java side makes.
 */
public class GameNatives {
	/**
	 * Static and shared by all shadows and tests. start clears it, and tests clear it again to
	 * drop the calls made during launch.
	 */
	static final List<String> heard = new ArrayList<String>();

	@Implements(mlUnityAds.class)
	public static class ShadowMlUnityAds {
		@Implementation
		protected void videoFetch(boolean iSok) { heard.add("videoFetch(" + iSok + ")"); }
		@Implementation
		protected void videoStart() { heard.add("videoStart"); }
		@Implementation
		protected void videoFinish() { heard.add("videoFinish"); }
	}

	@Implements(PlayServises.class)
	public static class ShadowPlayServises {
		@Implementation
		protected void playConnectFailed() { heard.add("playConnectFailed"); }
		@Implementation
		protected void playConnectionSuspended() { heard.add("playConnectionSuspended"); }
		@Implementation
		protected void playConnected() { heard.add("playConnected"); }
		@Implementation
		protected void activityConnectionFailed() { heard.add("activityConnectionFailed"); }
		@Implementation
		protected void activityConnectionSuspended() { heard.add("activityConnectionSuspended"); }
	}

	/** Starts the game as a fresh process would: the singletons' statics are cleared first. */
	static ActivityController<AppActivity> start() throws Exception {
		// Static fields can outlive a single test, so without these resets a singleton or client
		// from an earlier test would be reused.
		setStatic(PlayServises.class, "mGoogleApiClient", null);
		setStatic(PlayServises.class, "mStarted", false);
		setStatic(mlUnityAds.class, "me", null);
		setStatic(mlUnityAds.class, "iSShowOk", false);
		heard.clear();
		return Robolectric.buildActivity(AppActivity.class).setup();
	}

	/** The Play Games client that PlayServises built. */
	static GoogleApiClient client() throws Exception {
		return (GoogleApiClient) field(PlayServises.class, "mGoogleApiClient").get(null);
	}

	static void setStatic(Class<?> type, String name, Object value) throws Exception {
		field(type, name).set(null, value);
	}

	private static Field field(Class<?> type, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		// setAccessible lets the field be read and written even when it is private.
		field.setAccessible(true);
		return field;
	}
}
