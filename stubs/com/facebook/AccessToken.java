// Plain stand-in for the Facebook SDK (a sign-in service); see README.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public class AccessToken
{
	static final List<AccessTokenTracker> trackers = new ArrayList<>();
	private static AccessToken _current;
	private final String _token;
	private final String _userId;

	public AccessToken(String token, String userId)
	{
		_token = token;
		_userId = userId;
	}

	public static AccessToken getCurrentAccessToken()
	{
		return _current;
	}

	/** Tells every tracking AccessTokenTracker of the change. */
	public static void setCurrentAccessToken(AccessToken accessToken)
	{
		// Every tracker is called at once, even when the token did not change. The SDK tells
		// trackers through a local broadcast, and only on a change.
		AccessToken old = _current;
		_current = accessToken;
		for (AccessTokenTracker tracker : new ArrayList<>(trackers)) tracker.onCurrentAccessTokenChanged(old, accessToken);
	}

	public String getToken()
	{
		return _token;
	}

	public String getUserId()
	{
		return _userId;
	}
}
