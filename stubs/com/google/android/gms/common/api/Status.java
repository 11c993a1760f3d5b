// Plain stand-in for Google Play services sign-in; see README.
package com.google.android.gms.common.api;

public class Status
{
	public static final int SUCCESS = 0;
	public static final int INTERNAL_ERROR = 8;
	public static final int CANCELED = 16;
	private final int _statusCode;

	public Status(int statusCode)
	{
		_statusCode = statusCode;
	}

	public boolean isSuccess()
	{
		return _statusCode == SUCCESS;
	}

	public boolean isCanceled()
	{
		return _statusCode == CANCELED;
	}
}
