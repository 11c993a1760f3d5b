// Plain stand-in for the Facebook SDK (a sign-in service); see README.
package com.facebook;

public abstract class ProfileTracker
{
	/** Tracks from creation on, until stopTracking. */
	public ProfileTracker()
	{
		Profile.trackers.add(this);
	}

	protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

	public void stopTracking()
	{
		Profile.trackers.remove(this);
	}
}
