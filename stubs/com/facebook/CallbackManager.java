// Plain stand-in for the Facebook SDK (a sign-in service); see README.
// Routes an activity result to the callback registered for its request code.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class CallbackManager
{
	public interface Callback
	{
		void onActivityResult(int resultCode, Intent data);
	}

	public static class Factory
	{
		public static CallbackManager create()
		{
			return new CallbackManager();
		}
	}

	private final Map<Integer, Callback> _callbacks = new HashMap<>();

	public void registerCallback(int requestCode, Callback callback)
	{
		_callbacks.put(requestCode, callback);
	}

	/** Returns false for a request code that no callback is registered for. */
	public boolean onActivityResult(int requestCode, int resultCode, Intent data)
	{
		Callback callback = _callbacks.get(requestCode);
		if (callback == null) return false;
		callback.onActivityResult(resultCode, data);
		return true;
	}
}
