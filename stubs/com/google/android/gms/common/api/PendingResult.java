// Plain stand-in for Google Play services sign-in; see README.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public class PendingResult<R>
{
	private final R _result;

	public PendingResult(R result)
	{
		_result = result;
	}

	/** Calls back on the main looper. */
	public void setResultCallback(final ResultCallback<R> callback)
	{
		new Handler(Looper.getMainLooper()).post(() -> callback.onResult(_result));
	}
}
