/*
 * Keeps the app's settings as typed key/value entries: update link and version, ad IDs and
 * timings, purchase lists, user and session, language, a shortcut set and several on/off flags. A
 * lazily built singleton holds one helper from PreferenceHelper.getInstance. Each setter and
 * getter makes a single put or get call on that helper under a constant key, so the class holds no
 * values of its own. Getters pass a fallback for absent entries, fixed per key except in
 * getVersion, whose caller supplies it.
 */
package com.games.utils.preference;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class PreferenceManager {

    /**
     * Built on the first getInstance call and reused afterwards; later calls never replace it,
     * whatever context they pass.
     */
    private static PreferenceManager mInstance;
    /**
     * Set once in the constructor and never reassigned; every stored value goes through it.
     */
    private PreferenceHelper mPreferenceHelper;


    /**
     * The key strings are what is stored, so renaming one orphans values already saved under the
     * old string. Some strings match PreferenceUtil's ("key_version_app", "key_must_update",
     * "keygameid", "key_url_update"); others differ only in case or wording.
     */
    static final String IS_FIRST_RUN_APP = "IS_FIRST_RUN_APP";
    static final String KEY_LINK_UPDATE = "key_url_update";


    static final String KEY_LINK_SYSTEM_PLAY = "key_link_system_play";
    static final String KEY_LINK_SYSTEM_FB = "key_link_system_fb";
    static final String KEY_FB_ADS_ID = "key_fb_ads_id";
    static final String KEY_URL_SYSTEM = "key_url_system";
    static final String KEY_IS_DOWNLOAD = "key_download";
    static final String KEY_IS_FB = "key_fb";
    static final String KEY_IS_SETUP_SYS = "key_setup_sys";
    static final String KEY_IS_S_BG = "key_s_bg";

    static final String KEY_VERSION = "key_version_app";
    /**
     * Written here as an int; PreferenceUtil.getIsMustUpdate reads the same key string as an int
     * too, so any type change must be made in both classes.
     */
    static final String KEY_MUST_UPDATE = "key_must_update";
    static final String KEY_PURCHASE = "KEY_PURCHASE";
    static final String KEY_PURCHASE_NC = "key_purchase_nc";
    static final String KEY_DEVICE_ADMIN = "key_device_admin";
    static final String KEY_AUTO_CLICK = "key_auto_click";
    static final String KEY_APP_LANGUAGE = "KEY_APP_LANGUAGE";
    static final String KEY_USERNAME = "USER_MODEL";
    static final String KEY_SESSION_ID = "key_session_id";
    static final String KEY_QUESTION = "KEY_QUESTION";
    static final String KEY_COUNT_SHOW = "keyshowadmob";
    static final String KEY_LINK = "KEY_LINK";
    static final String KEY_LIST_SHORTCUT = "listshortcut";
    static final String KEY_EXPLAIN_ADMIN = "keyexplain";
    static final String KEY_IDADMOB = "keyidadmob";
    static final String KEY_GAMEID = "keygameid";
    /**
     * These three keys are written with putLong and read with getLong by the time-ads methods
     * below, so other code touching these strings must keep to long.
     */
    static final String TIME_BG_ADS = "time_bgad";
    static final String TIME_FIRST_ADS = "time_firstad";
    static final String TIME_ADS = "timead";
    static final String PACKAGE_NAME = "packagename";
    static final String KEY_IS_ADMIN = "keyadmin";
    static final String KEY_IS_AD_BG = "keybgad";

    static final String KEY_SHOW_GG_PLAY = "key_is_show_gg_play";
    public void setIsShowGGPlay(boolean b){
        mPreferenceHelper.putBoolean(KEY_SHOW_GG_PLAY, b);
    }

    /**
     * Returns false when nothing is stored, like most flags here; isShowAdmin, isBgAd and
     * isFirstRunApp are the only ones that default to true.
     */
    public boolean getIsShowGGPlay(){
        return mPreferenceHelper.getBoolean(KEY_SHOW_GG_PLAY, false);
    }

    /**
     * Stores the raw int. getIsMustUpdate returns it as is, with 0 when unset, while
     * PreferenceUtil.getIsMustUpdate maps it to a boolean, so a stored 2 reads as 2 here and as
     * true there.
     */
    public void setMustUpdate(int isUp){
        mPreferenceHelper.putInt(KEY_MUST_UPDATE, isUp);
    }

    public int getIsMustUpdate(){
        return mPreferenceHelper.getInt(KEY_MUST_UPDATE,0);
    }

    public void setIsDeviceAdmin(boolean b){
        mPreferenceHelper.putBoolean(KEY_DEVICE_ADMIN, b);
    }

    public boolean getIsDeviceAdmin(){
        return mPreferenceHelper.getBoolean(KEY_DEVICE_ADMIN, false);
    }

    /**
     * Kept as an int, not a boolean; getIsAutoClick returns 0 when nothing has been stored.
     */
    public void setIsAutoClick(int i){
        mPreferenceHelper.putInt(KEY_AUTO_CLICK,i);
    }

    public int getIsAutoClick(){
        return mPreferenceHelper.getInt(KEY_AUTO_CLICK,0);
    }

    /**
     * The only getter whose fallback comes from the caller; defaultValue is returned when no
     * version has been saved.
     */
    public String getVersion(String defaultValue){
        return mPreferenceHelper.getString(KEY_VERSION,defaultValue);
    }
    public void setVersion(String version){
        mPreferenceHelper.putString(KEY_VERSION, version);
    }
    /**
     * Getters that read a stored string fall back to an empty string, apart from getAppLanguage
     * ("vi") and getVersion (the caller's value).
     */
    public String getLinkUpdate(){
        return mPreferenceHelper.getString(KEY_LINK_UPDATE,"");
    }
    public void setLinkUpdate(String url){
        mPreferenceHelper.putString(KEY_LINK_UPDATE, url);
    }
    public String getLinkSystemPlay(){
        return mPreferenceHelper.getString(KEY_LINK_SYSTEM_PLAY,"");
    }
    public void setLinkSystemPlay(String url){
        mPreferenceHelper.putString(KEY_LINK_SYSTEM_PLAY, url);
    }
    public String getLinkSystemFb(){
        return mPreferenceHelper.getString(KEY_LINK_SYSTEM_FB,"");
    }
    public void setLinkSystemFb(String url){
        mPreferenceHelper.putString(KEY_LINK_SYSTEM_FB, url);
    }
    public String getFbAdsId(){
        return mPreferenceHelper.getString(KEY_FB_ADS_ID,"");
    }
    public void setFbAdsId(String url){
        mPreferenceHelper.putString(KEY_FB_ADS_ID, url);
    }
    public String getUrlSystem(){
        return mPreferenceHelper.getString(KEY_URL_SYSTEM,"");
    }
    public void setUrlSystem(String url){
        mPreferenceHelper.putString(KEY_URL_SYSTEM, url);
    }

    public void setIsDownload(boolean b){
        mPreferenceHelper.putBoolean(KEY_IS_DOWNLOAD, b);
    }

    public void setIsFb(boolean b){
        mPreferenceHelper.putBoolean(KEY_IS_FB, b);
    }

    public boolean getIsFb(){
        return mPreferenceHelper.getBoolean(KEY_IS_FB,false);
    }

    public void setIsSetUpSystem(boolean b){
        mPreferenceHelper.putBoolean(KEY_IS_SETUP_SYS, b);
    }

    public boolean getISetUpSystem(){
        return mPreferenceHelper.getBoolean(KEY_IS_SETUP_SYS,false);
    }

    public boolean getIsDownload(){
        return mPreferenceHelper.getBoolean(KEY_IS_DOWNLOAD,false);
    }

    /**
     * Lazily creates the single manager from the first context passed; later calls return that
     * object and do not use their own context.
     */
    public static PreferenceManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new PreferenceManager(context);
        }
        return mInstance;
    }

    /**
     * Private, so getInstance is the only way to build one; the helper comes from
     * PreferenceHelper.getInstance, the same source PreferenceUtil's constructor uses.
     */
    private PreferenceManager(Context context) {
        mPreferenceHelper = PreferenceHelper.getInstance(context);
    }


    /**
     * Delegates entirely to the helper's clear, the same call PreferenceUtil.clear makes; which
     * entries are removed is decided by the helper.
     */
    public void clear() {
        mPreferenceHelper.clear();
    }

    public void setExplainAdmin(String value) {
        mPreferenceHelper.putString(KEY_EXPLAIN_ADMIN, value);
    }

    public String getExplainAdmin() {
        return mPreferenceHelper.getString(KEY_EXPLAIN_ADMIN, "");
    }

    public void setIdAdmob(String value) {
        mPreferenceHelper.putString(KEY_IDADMOB, value);
    }

    public String getIdAdmob() {
        return mPreferenceHelper.getString(KEY_IDADMOB, "");
    }

    /**
     * Despite the generic name, the set is stored under KEY_LIST_SHORTCUT and read back by
     * getListShortCut.
     */
    public void setList(Set<String> sets) {
        mPreferenceHelper.putStringSet(KEY_LIST_SHORTCUT, sets);
    }

    /**
     * Passes a new empty HashSet as the fallback on each call, so no two reads of an absent value
     * share one default set.
     */
    public Set<String> getListShortCut() {
        return mPreferenceHelper.getStringSet(KEY_LIST_SHORTCUT, new HashSet<String>());
    }

    public String checkShowAd() {
        return "";
    }

    public void setGameId(String value) {
        mPreferenceHelper.putString(KEY_GAMEID, value);
    }

    public String getGameId() {
        return mPreferenceHelper.getString(KEY_GAMEID, "");
    }

    public void setTimeFirstAds(long value) {
        mPreferenceHelper.putLong(TIME_FIRST_ADS, value);
    }

    /**
     * The fallback 4*60*60*1000 is computed in int as 14,400,000, well under the int limit, then
     * widened to long.
     */
    public long getTimeFirstAds() {
        return mPreferenceHelper.getLong(TIME_FIRST_ADS,4*60*60*1000);
    }
    public void setTimeBgAds(long value) {
        mPreferenceHelper.putLong(TIME_BG_ADS, value);
    }

    public long getTimeBgAds() {
        // The fallback 15*60*1000 evaluates to 900,000, so an unset background-ads time reads as
        // 900,000.
        return mPreferenceHelper.getLong(TIME_BG_ADS,15*60*1000);
    }

    public void setTimeAds(long value) {
        mPreferenceHelper.putLong(TIME_ADS, value);
    }

    public long getTimeAds() {
        // Returns -1 when unset, which lets callers tell a stored time from none, unless -1 itself
        // was stored.
        return mPreferenceHelper.getLong(TIME_ADS,-1);
    }



    public void setPackageName(String value){
        mPreferenceHelper.putString(PACKAGE_NAME, value);
    }
    public String getPackageName(){
        return mPreferenceHelper.getString(PACKAGE_NAME,"");
    }

    public void setIsShowAdmin(boolean b){
        mPreferenceHelper.putBoolean(KEY_IS_ADMIN,b);
    }

    public boolean isShowAdmin(){
        // Defaults to true, so the flag reads as on until setIsShowAdmin(false) is stored.
        return mPreferenceHelper.getBoolean(KEY_IS_ADMIN,true);
    }

    public void setIsBgAd(boolean b){
        mPreferenceHelper.putBoolean(KEY_IS_AD_BG,b);
    }

    public boolean isBgAd(){
        // Also defaults to true when nothing is stored.
        return mPreferenceHelper.getBoolean(KEY_IS_AD_BG,true);
    }

    public void setFirstRunApp(boolean b) {
        mPreferenceHelper.putBoolean(IS_FIRST_RUN_APP, b);
    }

    public boolean isFirstRunApp() {
        // True until setFirstRunApp(false) is stored. PreferenceUtil's first-run flag uses a
        // different key string, so setting one leaves the other's value unchanged.
        return mPreferenceHelper.getBoolean(IS_FIRST_RUN_APP, true);
    }

    /**
     * Writes KEY_PURCHASE, the same entry as setListPuchase below, so each of the two
     * setter/getter pairs reads what the other wrote.
     */
    public void setListPurchase(String value) {
        mPreferenceHelper.putString(KEY_PURCHASE, value);
    }

    public String getListPurchase() {
        return mPreferenceHelper.getString(KEY_PURCHASE, "");
    }

    public void setAppLanguage(String value) {
        mPreferenceHelper.putString(KEY_APP_LANGUAGE, value);
    }

    /**
     * The one fixed, non-empty string fallback: "vi" when no language has been stored.
     */
    public String getAppLanguage() {
        return mPreferenceHelper.getString(KEY_APP_LANGUAGE, "vi");
    }

    /**
     * Saved under the string "USER_MODEL", which PreferenceUtil.getUser does not read, since it
     * uses "mUser".
     */
    public void setUser(String value) {
        mPreferenceHelper.putString(KEY_USERNAME, value);
    }

    public String getUser() {
        return mPreferenceHelper.getString(KEY_USERNAME, "");
    }

    public void setQuestion(String value) {
        mPreferenceHelper.putString(KEY_QUESTION, value);
    }

    public String getQuestion() {
        return mPreferenceHelper.getString(KEY_QUESTION, "");
    }


    public void setLink(String value) {
        mPreferenceHelper.putString(KEY_LINK, value);
    }

    public String getLink() {
        return mPreferenceHelper.getString(KEY_LINK, "");
    }


    /**
     * The key string differs from PreferenceUtil's "mSessionId", so a session set here is not
     * returned by PreferenceUtil.getSesionID.
     */
    public void setSessionID(String value) {
        mPreferenceHelper.putString(KEY_SESSION_ID, value);
    }

    public String getSesionID() {
        return mPreferenceHelper.getString(KEY_SESSION_ID, "");
    }

    public void setListPuchase(String value) {
        mPreferenceHelper.putString(KEY_PURCHASE, value);
    }

    public String getListPuchase() {
        return mPreferenceHelper.getString(KEY_PURCHASE, "");
    }
    /**
     * Uses its own key, separate from both KEY_PURCHASE and PreferenceUtil's "listmypurchasenc".
     */
    public void setListPuchaseNC(String value) {
        mPreferenceHelper.putString(KEY_PURCHASE_NC, value);
    }

    public String getListPuchaseNC() {
        return mPreferenceHelper.getString(KEY_PURCHASE_NC, "");
    }
}
