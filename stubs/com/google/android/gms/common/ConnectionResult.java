// Plain stand-in for Google Play services sign-in; see README.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public class ConnectionResult
{
	public static final int SERVICE_MISSING = 1;
	private final int _errorCode;
	private final PendingIntent _resolution;

	public ConnectionResult(int errorCode)
	{
		this(errorCode, null);
	}

	public ConnectionResult(int errorCode, PendingIntent resolution)
	{
		_errorCode = errorCode;
		_resolution = resolution;
	}

	public int getErrorCode()
	{
		return _errorCode;
	}

	public boolean hasResolution()
	{
		return _resolution != null;
	}

	public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException
	{
		if (_resolution == null) throw new IntentSender.SendIntentException("No resolution");
		activity.startIntentSenderForResult(_resolution.getIntentSender(), requestCode, null, 0, 0, 0);
	}
}
