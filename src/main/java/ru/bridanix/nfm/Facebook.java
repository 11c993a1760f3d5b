/*
 * Bridges the Facebook SDK to native code: it reports login, access-token, profile, invite and
 * Graph API outcomes through native callbacks. The constructor sets up the SDK and creates one
 * CallbackManager. The login callback and the invite dialog both register with that manager, and
 * onActivityResult forwards every activity result to it. Graph requests made by api carry a tag.
 * The profile tag sends the response to onFetchProfile, which flattens the JSON into a Bundle; any
 * other tag passes the raw JSON to nativeOnApiResponse. Trackers run from construction until
 * onActivityDestroy stops them.
 */
package ru.bridanix.nfm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import ru.caldemex.nfm2.R;

public class Facebook implements AppActivity.Listener
{
	public static class FBProfile
	{
		public String userID;
		public String name;
		public String firstName;
		public String lastName;
		public String imageUrl;
	}

	/**
	 * Tag that api callers pass so that the response is parsed into a profile Bundle instead of
	 * being forwarded raw.
	 */
	private static final String FB_TAG_PROFILE = "__profile__";
	private Activity _activity;
	/**
	 * Shared by the login callback and the invite dialog, so a single onActivityResult call
	 * reaches whichever flow started the activity.
	 */
	private CallbackManager _callbackManager;
	private AccessTokenTracker _accessTokenTracker;
	private ProfileTracker _profileTracker;
	private FacebookCallback<AppInviteDialog.Result> _appInviteCallback;
	private AppInviteDialog _appInviteDialog;

	public Facebook(Activity activity)
	{
		_activity = activity;
		// Runs before the callback manager, trackers and dialog below are created, so they are
		// built on an initialized SDK.
		FacebookSdk.sdkInitialize(_activity.getApplicationContext());
		_callbackManager = CallbackManager.Factory.create();
		LoginManager.getInstance().registerCallback(_callbackManager, new FacebookCallback<LoginResult>()
		{
			@Override
			public void onSuccess(LoginResult loginResult)
			{
				Log.d("Facebook", "Login success");
				// Login outcomes map to (success, cancelled) as follows: success gives (true,
				// false), cancel gives (false, true) and error gives (false, false).
				nativeOnLogin(true, false);
			}

			@Override
			public void onCancel()
			{
				Log.d("Facebook", "Login cancelled");
				nativeOnLogin(false, true);
			}

			@Override
			public void onError(FacebookException exception)
			{
				Log.d("Facebook", "Login error: ");
				nativeOnLogin(false, false);
				exception.printStackTrace();
			}
		});
		// Fires on every token change, including logout, until stopTracking is called in
		// onActivityDestroy.
		_accessTokenTracker = new AccessTokenTracker()
		{
			@Override
			protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken)
			{
				Log.d("Facebook", "access token changed");
				// A null token is sent as an empty string, so the native side sees "" when the
				// user logs out.
				nativeOnAccessTokenChanged((currentAccessToken != null) ? currentAccessToken.getToken() : "");
			}
		};
		_profileTracker = new ProfileTracker()
		{
			@Override
			protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile)
			{
				Log.d("Facebook", "Profile changed");
				nativeOnProfileChanged();
			}
		};
		// Invite outcomes map to (isSuccess, isCanceled, data) as follows: success gives (true,
		// false, result data), cancel gives (true, true, null) and error gives (false, false,
		// null).
		_appInviteCallback = new FacebookCallback<AppInviteDialog.Result>()
		{
			@Override
			public void onSuccess(AppInviteDialog.Result result)
			{
				Log.d("Facebook", "Invite success");
				nativeOnInvite(true, false, result.getData());
			}

			@Override
			public void onCancel()
			{
				Log.d("Facebook", "Invite cancel");
				nativeOnInvite(true, true, null);
			}

			@Override
			public void onError(FacebookException error)
			{
				Log.d("Facebook", "Invite error:" + error.getMessage());
				nativeOnInvite(false, false, null);
				error.printStackTrace();
			}
		};
		_appInviteDialog = new AppInviteDialog(_activity);
		// Registering on the shared manager lets the dialog's activity result come back through
		// onActivityResult.
		_appInviteDialog.registerCallback(_callbackManager, _appInviteCallback);
	}

	@Override
	public void onActivityStart(AppActivity activity)
	{

	}

	@Override
	public void onActivityResume(AppActivity activity)
	{
		// Paired with deactivateApp in onActivityPause, so app events cover only the time the
		// activity is in the foreground.
		AppEventsLogger.activateApp(_activity);
	}

	@Override
	public void onActivityPause(AppActivity activity)
	{
		AppEventsLogger.deactivateApp(_activity);
	}

	@Override
	public void onActivityStop(AppActivity activity)
	{

	}

	@Override
	public void onActivityDestroy(AppActivity activity)
	{
		// Stops the trackers started in the constructor, so no native callbacks fire after the
		// activity is gone.
		_accessTokenTracker.stopTracking();
		_profileTracker.stopTracking();
	}

	@Override
	public boolean onActivityResult(AppActivity activity, int requestCode, int resultCode, Intent data)
	{
		// Returns whether the SDK recognised the request code, which tells the caller whether the
		// result was consumed.
		return _callbackManager.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Returns an empty Bundle when nobody is logged in; otherwise the Bundle holds "token" and
	 * "userID".
	 */
	public Bundle getAccessToken()
	{
		Bundle bundle = new Bundle();
		AccessToken accessToken = AccessToken.getCurrentAccessToken();
		if (accessToken != null)
		{
			bundle.putString("token", accessToken.getToken());
			bundle.putString("userID", accessToken.getUserId());
		}
		return bundle;
	}

	public boolean isLoggedIn()
	{
		return (AccessToken.getCurrentAccessToken() != null);
	}

	public void login()
	{
		// This only starts the flow; the outcome arrives later through the login callback once
		// onActivityResult forwards the result.
		LoginManager.getInstance().logInWithReadPermissions(_activity, Arrays.asList("public_profile", "user_friends", "email"));
	}

	public void logout()
	{
		LoginManager.getInstance().logOut();
	}

	public boolean canShowInviteDialog()
	{
		return AppInviteDialog.canShow();
	}

	public void showInviteDialog()
	{
		if (!AppInviteDialog.canShow())
		{
			Log.d("Facebook", "Invite dialog cannot show");
		}

		// The invite points at the app link stored in the string resources.
		String appLinkUrl = _activity.getResources().getString(R.string.facebook_app_link);
		AppInviteContent content = new AppInviteContent.Builder().setApplinkUrl(appLinkUrl).build();
		_appInviteDialog.show(content);
	}

	/**
	 * Without a current token, nothing is sent and no native callback ever fires for this tag.
	 * Requests are always GET, and they are started on the UI thread.
	 */
	public void api(String path, Bundle params, String tag)
	{
		if (AccessToken.getCurrentAccessToken() != null)
		{
			final GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(), path, params, HttpMethod.GET,
					new FBTaggedGraphResultCallback(this, tag));
			_activity.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					request.executeAsync();
				}
			});
		}
	}

	/**
	 * Carries the caller's tag through the asynchronous request, so the response can be routed by
	 * onApiResponse.
	 */
	private static class FBTaggedGraphResultCallback implements GraphRequest.Callback
	{
		Facebook _facebook;
		String _tag;

		public FBTaggedGraphResultCallback(Facebook facebook, String tag)
		{
			_facebook = facebook;
			_tag = tag;
		}

		@Override
		public void onCompleted(GraphResponse response)
		{
			_facebook.onApiResponse(response, _tag);
		}
	}

	/**
	 * Any exception, including a null tag or JSON errors from profile parsing, is caught and
	 * printed, and in that case no native callback is made. The error string passed on is always
	 * empty, so success is signalled only by the boolean.
	 */
	private void onApiResponse(GraphResponse response, String tag)
	{
		try
		{
			FacebookRequestError error = response.getError();
			JSONObject result = response.getJSONObject();
			if (tag.equals(FB_TAG_PROFILE))
			{
				onFetchProfile(error, result);
			} else
			{
				nativeOnApiResponse((error == null), "", tag, result);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * On error the native side gets a null Bundle. On success, each missing field becomes "", and
	 * image_url comes from picture.data.url; for example, a result without "picture" yields
	 * image_url "".
	 */
	private void onFetchProfile(FacebookRequestError error, JSONObject result) throws JSONException
	{
		Bundle profile = null;
		if (error == null)
		{
			profile = new Bundle();
			profile.putString("id", getString(result, "id"));
			profile.putString("name", getString(result, "name"));
			profile.putString("first_name", getString(result, "first_name"));
			profile.putString("last_name", getString(result, "last_name"));
			profile.putString("email", getString(result, "email"));
			String imageUrl = "";
			if (result.has("picture"))
			{
				JSONObject objPicture = result.getJSONObject("picture");
				if (objPicture.has("data")) imageUrl = objPicture.getJSONObject("data").getString("url");
			}
			profile.putString("image_url", imageUrl);
		}
		nativeOnFetchProfile((error == null), "", profile);
	}

	private String getString(JSONObject obj, String fieldName) throws JSONException
	{
		// Returns "" for a missing key, so that absent profile fields do not throw.
		return obj.has(fieldName) ? obj.getString(fieldName) : "";
	}

	/**
	 * These callbacks are implemented in the native library; each one reports a Java-side event to
	 * it.
	 */
	private native void nativeOnLogin(boolean success, boolean cancelled);

	private native void nativeOnAccessTokenChanged(String newToken);

	private native void nativeOnProfileChanged();

	private native void nativeOnInvite(boolean isSuccess, boolean isCanceled, Bundle data);

	private native void nativeOnFetchProfile(boolean isSuccess, String error, Bundle user);

	private native void nativeOnApiResponse(boolean isSuccess, String error, String tag, JSONObject result);
}
