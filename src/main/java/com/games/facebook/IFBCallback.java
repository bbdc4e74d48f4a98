/*
 * Callback reporting an operation's result object through onSuccess, or failure through onFaild
 * with no details.
 */
package com.games.facebook;

public interface IFBCallback {
    public void onSuccess(Object object);
    public void onFaild();
}
