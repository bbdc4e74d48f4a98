/*
 * Stand-in for Google Play services' GoogleApiClient, a sign-in service that is not rebuilt here:
 * connect() always succeeds and reports onConnected; there is no real account or server. Each
 * change of connection writes one log line.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {
	private static final String TAG = "GoogleApiClient";

	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);
		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	public static final class Builder {
		private final List<ConnectionCallbacks> callbacks = new ArrayList<ConnectionCallbacks>();
		private final List<String> apis = new ArrayList<String>();

		public Builder(Context context) {
		}

		public Builder addConnectionCallbacks(ConnectionCallbacks connectionCallbacks) {
			callbacks.add(connectionCallbacks);
			return this;
		}

		/** Failures are delivered by the caller; this stand-in never fails on its own. */
		public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
			return this;
		}

		public Builder addApi(String api) {
			apis.add(api);
			return this;
		}

		public Builder addScope(String scope) {
			apis.add(scope);
			return this;
		}

		public GoogleApiClient build() {
			Log.i(TAG, "build(" + apis + ")");
			return new GoogleApiClient(callbacks);
		}
	}

	private final List<ConnectionCallbacks> callbacks;
	private boolean connected = false;

	private GoogleApiClient(List<ConnectionCallbacks> callbacks) {
		this.callbacks = callbacks;
	}

	public void connect() {
		if (connected)
			return;
		connected = true;
		Log.i(TAG, "connect(): connected");
		// Calls onConnected at once, inside connect(); the real client reports this later,
		// asynchronously.
		for (ConnectionCallbacks callback : callbacks)
			callback.onConnected(null);
	}

	public void disconnect() {
		connected = false;
		Log.i(TAG, "disconnect()");
	}
}
