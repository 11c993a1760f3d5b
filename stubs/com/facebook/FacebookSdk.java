// Plain stand-in for the Facebook SDK (a sign-in service); see README.
package com.facebook;

import android.content.Context;

public final class FacebookSdk
{
	private static Context _context;

	public static void sdkInitialize(Context context)
	{
		_context = context;
	}

	public static boolean isInitialized()
	{
		return _context != null;
	}
}
