// Plain stand-in for Google Play services sign-in; see README.
package com.google.android.gms.common.api;

public interface ResultCallback<R>
{
	void onResult(R result);
}
