// Stand-in for the game's native library (C++, built with the engine and not here): shadows of the
// private native methods of Facebook, GooglePlay and SmartFoxHandler, registered in
// robolectric.properties. It records and prints each call with its arguments, in order.
package ru.bridanix.nfm;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sfs2x.client.entities.SFSRoom;
import sfs2x.client.entities.SFSUser;
import sfs2x.client.entities.User;

/**
 * Every shadow method funnels into record, so tests read one ordered, static list across all three
 * helpers. Because the list outlives each test, tests clear it before they start.
 */
public class NativeSide
{
	public static class Call
	{
		public final String name;
		public final Object[] args;

		Call(String name, Object[] args)
		{
			this.name = name;
			this.args = args;
		}

		@Override
		public String toString()
		{
			// deepToString renders nested arrays and nulls, and the outer brackets are cut off. So
			// args (true, false) print as name(true, false), and no args print as name() since
			// "[]" leaves an empty substring.
			String args = Arrays.deepToString(this.args);
			return name + "(" + args.substring(1, args.length() - 1) + ")";
		}
	}

	/**
	 * The list is synchronized so records and the test's reads do not interleave. Iterating must
	 * still hold the list's lock, as take does.
	 */
	public static final List<Call> calls = Collections.synchronizedList(new ArrayList<>());

	private static void record(String name, Object... args)
	{
		Call call = new Call(name, args);
		calls.add(call);
		// Each record is also printed, which is the output Example shows.
		System.out.println("native <- " + call);
	}

	/** Idles the main looper until a call of that name has come (10 s at most); takes the first. */
	public static Call take(String name) throws InterruptedException
	{
		// Polls every 5 ms for up to 10 s. Each pass first runs pending main-looper tasks, so
		// callbacks posted there get recorded, and only then scans the list. Calls of other names
		// stay in place, so tests can take them in any order.
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(5))
		{
			shadowOf(Looper.getMainLooper()).idle();
			synchronized (calls)
			{
				for (Call call : calls)
				{
					if (call.name.equals(name))
					{
						// The loop returns right after the removal, so the iterator is never
						// advanced past the change.
						calls.remove(call);
						return call;
					}
				}
			}
		}
		// On timeout the message lists every call still recorded, showing what did arrive instead.
		throw new AssertionError("no native call " + name + "; calls: " + calls);
	}

	/** Idles the main looper for a while, so that any call still on its way comes. */
	public static void settle() throws InterruptedException
	{
		// This runs 60 passes with 5 ms sleeps, roughly 300 ms. Tests use it where they assert
		// that nothing more arrives, since take can only wait for a call, not for its absence.
		for (int i = 0; i < 60; i++, Thread.sleep(5)) shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * These methods take the place of the helper's native callbacks. Both login names carry a
	 * class prefix because Facebook and GooglePlay each have a nativeOnLogin, and take matches by
	 * name.
	 */
	@Implements(Facebook.class)
	public static class ShadowFacebook
	{
		@Implementation
		protected void nativeOnLogin(boolean success, boolean cancelled)
		{
			record("Facebook.nativeOnLogin", success, cancelled);
		}

		@Implementation
		protected void nativeOnAccessTokenChanged(String newToken)
		{
			record("nativeOnAccessTokenChanged", newToken);
		}

		@Implementation
		protected void nativeOnProfileChanged()
		{
			record("nativeOnProfileChanged");
		}

		@Implementation
		protected void nativeOnInvite(boolean isSuccess, boolean isCanceled, Bundle data)
		{
			record("nativeOnInvite", isSuccess, isCanceled, data);
		}

		@Implementation
		protected void nativeOnFetchProfile(boolean isSuccess, String error, Bundle user)
		{
			record("nativeOnFetchProfile", isSuccess, error, user);
		}

		@Implementation
		protected void nativeOnApiResponse(boolean isSuccess, String error, String tag, JSONObject result)
		{
			record("nativeOnApiResponse", isSuccess, error, tag, result);
		}
	}

	@Implements(GooglePlay.class)
	public static class ShadowGooglePlay
	{
		@Implementation
		protected void nativeOnLogin(boolean isSuccess, boolean isCanceled)
		{
			record("GooglePlay.nativeOnLogin", isSuccess, isCanceled);
		}

		@Implementation
		protected void nativeOnLogout()
		{
			record("GooglePlay.nativeOnLogout");
		}
	}

	/**
	 * The first argument of each callback is the id given to the SmartFoxHandler constructor, so a
	 * test can tell handlers apart.
	 */
	@Implements(SmartFoxHandler.class)
	public static class ShadowSmartFoxHandler
	{
		@Implementation
		protected void onConnection(int id, boolean isSuccess)
		{
			record("onConnection", id, isSuccess);
		}

		@Implementation
		protected void onConnectionLost(int id, String reason)
		{
			record("onConnectionLost", id, reason);
		}

		@Implementation
		protected void onConnectionRetry(int id)
		{
			record("onConnectionRetry", id);
		}

		@Implementation
		protected void onConnectionResume(int id)
		{
			record("onConnectionResume", id);
		}

		@Implementation
		protected void onLogin(int id, User user, String zone, SFSObject data)
		{
			record("onLogin", id, user, zone, data);
		}

		@Implementation
		protected void onLoginError(int id, int errorCode, String errorMessage)
		{
			record("onLoginError", id, errorCode, errorMessage);
		}

		@Implementation
		protected void onLogout(int id)
		{
			record("onLogout", id);
		}

		@Implementation
		protected void onRoomJoin(int id, SFSRoom room)
		{
			record("onRoomJoin", id, room);
		}

		@Implementation
		protected void onRoomJoinError(int id, String errorMessage)
		{
			record("onRoomJoinError", id, errorMessage);
		}

		@Implementation
		protected void onUserEnterRoom(int id, SFSUser user, SFSRoom room)
		{
			record("onUserEnterRoom", id, user, room);
		}

		@Implementation
		protected void onUserExitRoom(int id, SFSUser user, SFSRoom room)
		{
			record("onUserExitRoom", id, user, room);
		}

		@Implementation
		protected void onPublicMessage(int id, SFSRoom room, SFSUser user, String message, SFSObject data)
		{
			record("onPublicMessage", id, room, user, message, data);
		}

		@Implementation
		protected void onPrivateMessage(int id, SFSUser user, String message, SFSObject data)
		{
			record("onPrivateMessage", id, user, message, data);
		}

		@Implementation
		protected void onExtensionResponse(int id, String cmd, SFSObject data)
		{
			record("onExtensionResponse", id, cmd, data);
		}

		/**
		 * SmartFoxHandlerTest expects sourceRoom to arrive as -1 when the event carries none.
		 */
		@Implementation
		protected void onRoomVariablesUpdate(int id, SFSRoom room, List<String> changedVars, int sourceRoom)
		{
			record("onRoomVariablesUpdate", id, room, changedVars, sourceRoom);
		}

		@Implementation
		protected void onUserVariablesUpdate(int id, SFSUser user, List<String> changedVars)
		{
			record("onUserVariablesUpdate", id, user, changedVars);
		}

		@Implementation
		protected void onPingPong(int id, int lagValue)
		{
			record("onPingPong", id, lagValue);
		}
	}
}
