/*
 * Checks the login, access-token, invite and graph-request paths of Facebook against the recorded
 * native callbacks. Each test gets a fresh, fully set-up AppActivity. Screens the helper opens for
 * a result are answered through the activity's shadow, and graph calls go to a local GraphServer.
 * After each test the activity is torn down and LoginManager logs out, because the current access
 * token is held statically across tests.
 */
package ru.bridanix.nfm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.login.LoginManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import ru.caldemex.nfm2.R;

@RunWith(RobolectricTestRunner.class)
public class FacebookTest
{
	private ActivityController<AppActivity> _controller;
	private Facebook _facebook;

	@Before
	public void start()
	{
		// The record is static, so calls from earlier tests are dropped first.
		NativeSide.calls.clear();
		_controller = Robolectric.buildActivity(AppActivity.class).setup();
		_facebook = _controller.get().getFacebook();
	}

	@After
	public void stop()
	{
		// The whole lifecycle runs down so Facebook's trackers stop before the logout below
		// changes the token.
		_controller.pause().stop().destroy();
		LoginManager.getInstance().logOut();
	}

	/** Answers the screen the activity started last, and returns its intent. */
	private Intent answer(int resultCode, Intent data)
	{
		// The pending screen is consumed here, so each screen a call opens must be answered
		// exactly once before the next is looked up.
		ShadowActivity screens = shadowOf(_controller.get());
		Intent screen = screens.getNextStartedActivityForResult().intent;
		screens.receiveResult(screen, resultCode, data);
		return screen;
	}

	private void logIn() throws InterruptedException
	{
		_facebook.login();
		// With both token and user_id extras, the login is expected to succeed, reported as (true,
		// false).
		answer(Activity.RESULT_OK, new Intent().putExtra("token", "tok").putExtra("user_id", "7"));
		assertEquals("Facebook.nativeOnLogin(true, false)", NativeSide.take("Facebook.nativeOnLogin").toString());
	}

	@Test
	public void loginLogoutAndToken() throws Exception
	{
		assertFalse(_facebook.isLoggedIn());
		logIn();
		// A successful login also fires the token callback with the raw token string, and a
		// profile change.
		assertEquals("nativeOnAccessTokenChanged(tok)", NativeSide.take("nativeOnAccessTokenChanged").toString());
		NativeSide.take("nativeOnProfileChanged");
		assertTrue(_facebook.isLoggedIn());
		// getAccessToken exposes the token and user id as a Bundle under the keys token and
		// userID.
		assertEquals("tok", _facebook.getAccessToken().getString("token"));
		assertEquals("7", _facebook.getAccessToken().getString("userID"));

		_facebook.logout();
		// After logout the token callback gets an empty string, not null, and getAccessToken
		// becomes an empty Bundle.
		assertEquals("", NativeSide.take("nativeOnAccessTokenChanged").args[0]);
		NativeSide.take("nativeOnProfileChanged");
		assertTrue(_facebook.getAccessToken().isEmpty());

		_facebook.login();
		// A cancelled screen reports (false, true).
		answer(Activity.RESULT_CANCELED, null);
		assertEquals("Facebook.nativeOnLogin(false, true)", NativeSide.take("Facebook.nativeOnLogin").toString());
		_facebook.login();
		// An OK result without a token reports (false, false): a failure that is not a cancel.
		answer(Activity.RESULT_OK, new Intent());
		assertEquals("Facebook.nativeOnLogin(false, false)", NativeSide.take("Facebook.nativeOnLogin").toString());
	}

	@Test
	public void invite() throws Exception
	{
		assertTrue(_facebook.canShowInviteDialog());
		_facebook.showInviteDialog();
		// The invite screen's intent carries the facebook_app_link string resource as applink_url.
		// The OK result's extras reach nativeOnInvite as its Bundle.
		Intent screen = answer(Activity.RESULT_OK, new Intent().putExtra("request", "r1"));
		assertEquals(_controller.get().getString(R.string.facebook_app_link), screen.getStringExtra("applink_url"));
		NativeSide.Call invite = NativeSide.take("nativeOnInvite");
		assertEquals("r1", ((Bundle)invite.args[2]).getString("request"));
		assertEquals("nativeOnInvite(true, false, Bundle[{request=r1}])", invite.toString());

		_facebook.showInviteDialog();
		answer(Activity.RESULT_CANCELED, null);
		// A cancel still reports success true, with cancelled true and no data.
		assertEquals("nativeOnInvite(true, true, null)", NativeSide.take("nativeOnInvite").toString());
		_facebook.showInviteDialog();
		answer(Activity.RESULT_OK, new Intent().putExtra("error", "failed"));
		// An OK result holding an error extra reports failure, not cancel.
		assertEquals("nativeOnInvite(false, false, null)", NativeSide.take("nativeOnInvite").toString());
	}

	@Test
	public void graphRequests() throws Exception
	{
		try (GraphServer graph = new GraphServer())
		{
			// Before login an api call makes no request and no callback. settle gives any stray
			// callback time to arrive before both are checked empty.
			_facebook.api("me", null, "me");
			NativeSide.settle();
			assertTrue(graph.requests.isEmpty());
			assertTrue(NativeSide.calls.isEmpty());

			logIn();
			graph.json = "{\"data\":[1,2]}";
			Bundle params = new Bundle();
			params.putString("limit", "2");
			_facebook.api("me/friends", params, "friends");
			// The reply JSON goes to nativeOnApiResponse with an empty error and the caller's tag.
			// The request URI carries the params first, then the access token.
			assertEquals("nativeOnApiResponse(true, , friends, {\"data\":[1,2]})", NativeSide.take("nativeOnApiResponse").toString());
			assertEquals("/me/friends?limit=2&access_token=tok", graph.requests.get(0).toString());

			graph.json = "{\"id\":\"7\",\"name\":\"A B\",\"first_name\":\"A\",\"last_name\":\"B\",\"picture\":{\"data\":{\"url\":\"u\"}}}";
			// With the __profile__ tag the JSON is flattened into a Bundle: picture.data.url
			// becomes image_url, and a missing email becomes an empty string.
			_facebook.api("me", null, "__profile__");
			Bundle profile = (Bundle)NativeSide.take("nativeOnFetchProfile").args[2];
			assertEquals("Bundle[{image_url=u, first_name=A, id=7, name=A B, email=, last_name=B}]", profile.toString());
			graph.json = "{\"id\":\"7\"}";
			_facebook.api("me", null, "__profile__");
			// With only an id present, image_url also falls back to an empty string.
			assertEquals("", ((Bundle)NativeSide.take("nativeOnFetchProfile").args[2]).getString("image_url"));

			// A 500 status makes a profile fetch report failure with an empty error and a null
			// user. A plain api call reports success false.
			graph.status = 500;
			_facebook.api("me", null, "__profile__");
			assertEquals("nativeOnFetchProfile(false, , null)", NativeSide.take("nativeOnFetchProfile").toString());
			_facebook.api("me", null, "me");
			assertEquals(false, NativeSide.take("nativeOnApiResponse").args[0]);
		}
	}
}
