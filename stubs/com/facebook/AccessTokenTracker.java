// Plain stand-in for the Facebook SDK (a sign-in service); see README.
package com.facebook;

public abstract class AccessTokenTracker
{
	/** Tracks from creation on, until stopTracking. */
	public AccessTokenTracker()
	{
		// Unlike the SDK's tracker, this one needs no prior SDK initialization.
		AccessToken.trackers.add(this);
	}

	protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken);

	public void stopTracking()
	{
		AccessToken.trackers.remove(this);
	}
}
