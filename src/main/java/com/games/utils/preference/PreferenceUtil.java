/*
 * Writes and reads a smaller set of settings (first-run flag, user, session ID, purchase lists,
 * game ID) and reads the update link, version and must-update flag. All of them go through one
 * helper from PreferenceHelper.getInstance, held by a lazily built singleton. The update entries
 * have no setters here; PreferenceManager writes them under the same key strings. User, session,
 * purchase and first-run use strings of their own.
 */
package com.games.utils.preference;

import android.content.Context;

public class PreferenceUtil {

	private static PreferenceUtil instance;
	
	private PreferenceHelper preference;
	
	/**
	 * Lower-case, unlike PreferenceManager's "IS_FIRST_RUN_APP", so each class keeps a separate
	 * first-run flag, each true until set.
	 */
	static final String IS_FIRST_RUN_APP = "is_first_run_app";

	/**
	 * This string equals PreferenceManager.KEY_LINK_UPDATE, so the update link it stores is read
	 * here.
	 */
	static final String KEY_LINK_UPDATE = "key_url_update";
	static final String KEY_VERSION = "key_version_app";
	static final String KEY_MUST_UPDATE = "key_must_update";
	static final String KEY_PURCHASE = "listmypurchase";
	static final String KEY_PURCHASE_NC = "listmypurchasenc";
	static final String KEY_USER = "mUser";
	static final String KEY_SESSION_ID = "mSessionId";
	static final String KEY_GAMEID = "keygameid";

	

	/**
	 * Only the first call's context is used; later calls return the existing instance.
	 */
	public static PreferenceUtil getInstance(Context context) {
		if (instance == null) {
			instance = new PreferenceUtil(context);
		}
		return instance;
	}
	
	private PreferenceUtil(Context context){
		preference = PreferenceHelper.getInstance(context);
	}
	
	public void clear(){
		preference.clear();
	}
	

	public void setFirstRunApp(boolean b) {
		preference.putBoolean(IS_FIRST_RUN_APP, b);
	}

	public boolean isFirstRunApp() {
		return preference.getBoolean(IS_FIRST_RUN_APP, true);
	}

	public void setUser(String value) {
		preference.putString(KEY_USER, value);
	}

	public String getUser() {
		return preference.getString(KEY_USER, "");
	}

	public String getLinkUpdate(){
		return preference.getString(KEY_LINK_UPDATE,"");
	}
	
	public void setGameId(String value) {
		preference.putString(KEY_GAMEID, value);
	}
	
	
	public void setSessionID(String value) {
		preference.putString(KEY_SESSION_ID,value);
	}
	
	public String getSesionID() {
		return preference.getString(KEY_SESSION_ID,"");
	}
	
	public void setListPuchase(String value) {
		preference.putString(KEY_PURCHASE,value);
	}
	
	public String getListPuchase() {
		return preference.getString(KEY_PURCHASE,"");
	}
	
	public void setListPuchaseNC(String value) {
		preference.putString(KEY_PURCHASE_NC,value);
	}
	
	public String getListPuchaseNC() {
		return preference.getString(KEY_PURCHASE_NC,"");
	}
	/**
	 * Reads the int that PreferenceManager.setMustUpdate writes: true when it is not 0.
	 */
	public boolean getIsMustUpdate(){
		return preference.getInt(KEY_MUST_UPDATE,0) != 0;
	}
	
	/**
	 * defaultVersion is returned when nothing is stored under "key_version_app".
	 */
	public String getVersion(String defaultVersion){
		return preference.getString(KEY_VERSION,defaultVersion);
	}
}
