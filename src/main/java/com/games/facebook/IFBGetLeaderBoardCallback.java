/*
 * Receives a leaderboard as a JSONArray together with the requestID it answers.
 */
package com.games.facebook;

import org.json.JSONArray;

public interface IFBGetLeaderBoardCallback {
    public void onGetLeaderBoard(int requestID, JSONArray joLeaderboard);
}
