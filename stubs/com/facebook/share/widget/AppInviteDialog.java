// Plain stand-in for the Facebook SDK (a sign-in service); see README.
// The invite screen is an activity started for result; an "error" in its answer is a failure.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.model.AppInviteContent;

/**
 * Unlike the SDK's dialog, which opens through the Facebook app or a web fallback, show starts
 * whatever activity answers ACTION_INVITE, and canShow only checks that sdkInitialize ran.
 */
public class AppInviteDialog
{
	public static final int REQUEST_CODE = 64213;
	public static final String ACTION_INVITE = "com.facebook.APP_INVITE";
	private final Activity _activity;

	public static class Result
	{
		private final Bundle _data;

		public Result(Bundle data)
		{
			_data = data;
		}

		public Bundle getData()
		{
			return _data;
		}
	}

	public AppInviteDialog(Activity activity)
	{
		_activity = activity;
	}

	public static boolean canShow()
	{
		return FacebookSdk.isInitialized();
	}

	public void registerCallback(CallbackManager callbackManager, final FacebookCallback<Result> callback)
	{
		callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> {
			if (resultCode != Activity.RESULT_OK)
			{
				callback.onCancel();
			} else if (data != null && data.hasExtra("error"))
			{
				callback.onError(new FacebookException(data.getStringExtra("error")));
			} else
			{
				callback.onSuccess(new Result((data != null) ? data.getExtras() : new Bundle()));
			}
		});
	}

	public void show(AppInviteContent content)
	{
		_activity.startActivityForResult(new Intent(ACTION_INVITE).putExtra("applink_url", content.getApplinkUrl()), REQUEST_CODE);
	}
}
