// Plain stand-in for the Facebook SDK (a sign-in service); see README.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public class Profile
{
	static final List<ProfileTracker> trackers = new ArrayList<>();
	private static Profile _current;
	private final String _id;

	public Profile(String id)
	{
		_id = id;
	}

	@Override
	public String toString()
	{
		return "Profile(" + _id + ")";
	}

	public static Profile getCurrentProfile()
	{
		return _current;
	}

	/** Tells every tracking ProfileTracker of the change. */
	public static void setCurrentProfile(Profile profile)
	{
		Profile old = _current;
		_current = profile;
		for (ProfileTracker tracker : new ArrayList<>(trackers)) tracker.onCurrentProfileChanged(old, profile);
	}
}
