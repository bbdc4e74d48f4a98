/*
 * Notified with only the requestID of a submitted score and no other result.
 */
package com.games.facebook;

public interface IFBSubmitScoreCallback {
    public void onSubmit(int requestID);
}
