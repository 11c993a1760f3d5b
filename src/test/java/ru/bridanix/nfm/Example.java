/*
 * Walks the main features end to end in one run and prints each native callback through
 * NativeSide. It covers a Facebook login, a profile fetch served by a local GraphServer and an
 * invite, then a Google Play sign-in and sign-out. Last, a SmartFoxHandler connects to a local
 * StandInServer, logs in, joins a room and sends an extension request. Each step waits with
 * NativeSide.take, which idles the main looper until the callback is recorded. So every step
 * finishes before the next begins.
 */
package ru.bridanix.nfm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.smartfoxserver.v2.entities.data.SFSDataType;
import com.smartfoxserver.v2.entities.data.SFSObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import sfs2x.client.entities.User;
import sfs2x.standin.StandInServer;

/**
 * The start: Android starts AppActivity, then the game's native code and the user call into
 * Facebook, GooglePlay and a SmartFoxHandler; NativeSide prints each native callback.
 */
@RunWith(RobolectricTestRunner.class)
public class Example
{
	@Test
	public void run() throws Exception
	{
		// Installing Play services before setup lets GooglePlay connect when the activity starts.
		GooglePlayTest.installPlayServices();
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		ShadowActivity screens = shadowOf(activity);

		System.out.println("== Facebook: log in, fetch the profile, invite");
		Facebook facebook = activity.getFacebook();
		facebook.login();
		screens.receiveResult(screens.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().putExtra("token", "EAAB-example-token").putExtra("user_id", "1001"));
		// The login callback is taken out so it does not linger in the shared record; its values
		// are not checked here.
		NativeSide.take("Facebook.nativeOnLogin");
		try (GraphServer graph = new GraphServer())
		{
			graph.json = "{\"id\":\"1001\",\"name\":\"Ann Lee\",\"first_name\":\"Ann\",\"last_name\":\"Lee\","
					+ "\"email\":\"ann@example.com\",\"picture\":{\"data\":{\"url\":\"http://127.0.0.1/ann.png\"}}}";
			Bundle params = new Bundle();
			params.putString("fields", "id,name,first_name,last_name,email,picture");
			// The __profile__ tag sends the reply to nativeOnFetchProfile, not
			// nativeOnApiResponse, as FacebookTest also expects.
			facebook.api("me", params, "__profile__");
			NativeSide.take("nativeOnFetchProfile");
		}
		// The answered invite screen reports completion through the didComplete extra.
		facebook.showInviteDialog();
		screens.receiveResult(screens.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().putExtra("didComplete", true));
		NativeSide.take("nativeOnInvite");

		System.out.println("== Google Play: sign in, sign out");
		GooglePlay googlePlay = activity.getGooglePlay();
		googlePlay.login();
		// settle lets the connection begun on start finish, so login opens the sign-in screen
		// instead of failing.
		NativeSide.settle();
		screens.receiveResult(screens.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().putExtra("id", "g-42").putExtra("email", "ann@example.com").putExtra("id_token", "id-token"));
		NativeSide.take("GooglePlay.nativeOnLogin");
		System.out.println("account email: " + googlePlay.getAccount().getEmail());
		// Logging out is awaited through its own callback before moving on.
		googlePlay.logout();
		NativeSide.take("GooglePlay.nativeOnLogout");

		System.out.println("== SmartFox: connect, log in, extension request");
		try (StandInServer server = new StandInServer(0, "NFM"))
		{
			// Handler id 1 is the first argument of every SmartFox callback this handler makes, as
			// SmartFoxHandlerTest also shows with its id.
			SmartFoxHandler smartFox = new SmartFoxHandler(1, activity);
			smartFox.reInit();
			smartFox.connect("127.0.0.1", server.getPort(), "NFM", false);
			NativeSide.take("onConnection");
			smartFox.sendLoginRequst("box-1", "token", "NFM", new SFSObject());
			// The second argument of onLogin is the logged-in User. onRoomJoin is awaited so that
			// the lookup in the last joined room below can find that user.
			User user = (User)NativeSide.take("onLogin").args[1];
			NativeSide.take("onRoomJoin");
			System.out.println("last joined room has user " + user.getId() + ": " + smartFox.getUserByIDFromLastJoinedRoom(user.getId()));
			SFSObject params = new SFSObject();
			// createDataWrapper takes a numeric SFSDataType id. Here the id of UTF_STRING wraps
			// the string.
			params.put("car", SmartFoxHandler.createDataWrapper(SFSDataType.UTF_STRING.getTypeID(), "sedan"));
			smartFox.sendExtensionRequest("garage.get", params, null);
			NativeSide.take("onExtensionResponse");
			// The handler is destroyed while the server is still open, so closing the server adds
			// no onConnectionLost, as destroyDisconnectsSilently checks.
			smartFox.destroy();
		}
	}
}
