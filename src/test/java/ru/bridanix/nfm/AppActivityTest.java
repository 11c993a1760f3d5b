/*
 * Takes one AppActivity through create, start, pause, stop and destroy, with NativeSide recording
 * the callbacks. It checks that Facebook and GooglePlay each act on the lifecycle and receive only
 * the results meant for them.
 */
package ru.bridanix.nfm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest
{
	@Test
	public void lifecycleAndResultsReachTheListeners() throws Exception
	{
		// The record is static and outlives earlier tests, so it is emptied before anything runs.
		NativeSide.calls.clear();
		// Play services are installed before setup, so GooglePlay can connect when the activity
		// starts.
		GooglePlayTest.installPlayServices();
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
		AppActivity activity = controller.get();
		ShadowActivity screens = shadowOf(activity);
		// Once the activity has resumed, Facebook is expected to log activateApp as its first
		// AppEventsLogger entry.
		assertEquals("activateApp", ShadowLog.getLogsForTag("AppEventsLogger").get(0).msg);

		// Started: GooglePlay connected and opens the sign-in screen; its result passes Facebook by.
		activity.getGooglePlay().login();
		// settle lets the connection begun on start finish, so login opens the sign-in screen
		// instead of failing.
		NativeSide.settle();
		screens.receiveResult(screens.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().putExtra("id", "g-1").putExtra("email", "a@b.c"));
		assertEquals("GooglePlay.nativeOnLogin(true, false)", NativeSide.take("GooglePlay.nativeOnLogin").toString());
		// A Facebook result is taken by Facebook.
		activity.getFacebook().login();
		screens.receiveResult(screens.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertEquals("Facebook.nativeOnLogin(false, true)", NativeSide.take("Facebook.nativeOnLogin").toString());

		// After pause and stop, Facebook is expected to log deactivateApp, and a GooglePlay login
		// is expected to fail at once with (false, false).
		controller.pause().stop();
		assertEquals("deactivateApp", ShadowLog.getLogsForTag("AppEventsLogger").get(1).msg);
		activity.getGooglePlay().login();
		assertEquals("GooglePlay.nativeOnLogin(false, false)", NativeSide.take("GooglePlay.nativeOnLogin").toString());

		// Destroyed: Facebook's trackers tell nothing more.
		controller.destroy();
		// Logging out changes the current token. After destroy no callback may come of it, and
		// settle gives any stray one time to show before the record is checked empty.
		LoginManager.getInstance().logOut();
		NativeSide.settle();
		assertTrue(NativeSide.calls.toString(), NativeSide.calls.isEmpty());
	}
}
