// Plain stand-in for the Facebook SDK (a sign-in service); see README.
// The login screen is an activity started for result; its answer carries "token" and "user_id".
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Unlike the SDK, which signs in through its own activity or a browser, this stub starts whatever
 * activity answers ACTION_LOGIN and builds the token and profile from its extras alone.
 */
public class LoginManager
{
	public static final int REQUEST_CODE = 64206;
	public static final String ACTION_LOGIN = "com.facebook.LOGIN";
	private static final LoginManager _instance = new LoginManager();

	public static LoginManager getInstance()
	{
		return _instance;
	}

	public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback)
	{
		callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> {
			String token = (data != null) ? data.getStringExtra("token") : null;
			if (resultCode != Activity.RESULT_OK)
			{
				callback.onCancel();
			} else if (token == null)
			{
				callback.onError(new FacebookException("Login answered without a token"));
			} else
			{
				AccessToken accessToken = new AccessToken(token, data.getStringExtra("user_id"));
				AccessToken.setCurrentAccessToken(accessToken);
				Profile.setCurrentProfile(new Profile(accessToken.getUserId()));
				callback.onSuccess(new LoginResult());
			}
		});
	}

	public void logInWithReadPermissions(Activity activity, Collection<String> permissions)
	{
		Intent intent = new Intent(ACTION_LOGIN).putStringArrayListExtra("permissions", new ArrayList<>(permissions));
		activity.startActivityForResult(intent, REQUEST_CODE);
	}

	public void logOut()
	{
		AccessToken.setCurrentAccessToken(null);
		Profile.setCurrentProfile(null);
	}
}
