// Plain stand-in for Google Play services sign-in; see README.
// connect() checks, as Play services does, that the package com.google.android.gms is installed.
package com.google.android.gms.common.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient
{
	public interface ConnectionCallbacks
	{
		void onConnected(Bundle connectionHint);

		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener
	{
		void onConnectionFailed(ConnectionResult result);
	}

	private final Context _context;
	private final ConnectionCallbacks _callbacks;
	private final OnConnectionFailedListener _failedListener;
	private final Handler _handler = new Handler(Looper.getMainLooper());
	private boolean _connecting;
	private boolean _connected;

	private GoogleApiClient(Builder builder)
	{
		_context = builder._context;
		_callbacks = builder._callbacks;
		_failedListener = builder._failedListener;
	}

	/** Connects on the main looper: onConnected, or onConnectionFailed when Play services are missing. */
	public void connect()
	{
		_connecting = true;
		_handler.post(() -> {
			if (!_connecting) return;
			_connecting = false;
			try
			{
				_context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
				_connected = true;
				_callbacks.onConnected(null);
			} catch (PackageManager.NameNotFoundException e)
			{
				_failedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
			}
		});
	}

	public void disconnect()
	{
		_connecting = false;
		_connected = false;
	}

	public boolean isConnected()
	{
		return _connected;
	}

	public boolean isConnecting()
	{
		return _connecting;
	}

	public static class Builder
	{
		private final Context _context;
		private ConnectionCallbacks _callbacks;
		private OnConnectionFailedListener _failedListener;

		public Builder(Context context)
		{
			_context = context;
		}

		/**
		 * Ignores both arguments, so the client carries no API and no options, unlike Play
		 * services.
		 */
		public Builder addApi(String api, Object options)
		{
			return this;
		}

		/**
		 * Each call replaces the callbacks given before, where the Play services builder keeps
		 * every one added; addOnConnectionFailedListener likewise keeps only the last listener.
		 */
		public Builder addConnectionCallbacks(ConnectionCallbacks callbacks)
		{
			_callbacks = callbacks;
			return this;
		}

		public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener)
		{
			_failedListener = listener;
			return this;
		}

		public GoogleApiClient build()
		{
			return new GoogleApiClient(this);
		}
	}
}
