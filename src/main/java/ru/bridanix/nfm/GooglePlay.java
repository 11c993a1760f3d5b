/*
 * Wraps Google Sign-In over a GoogleApiClient for native code. The client is built in the
 * constructor, connects on activity start and disconnects on stop. login launches the sign-in
 * activity, and its result comes back through onActivityResult under REQUEST_SIGN_IN, which stores
 * the account and notifies native code. When a connection fails, the code either starts a
 * resolution activity under REQUEST_RESOLVE_ERROR or shows an error dialog. _resolvingError blocks
 * overlapping attempts until that activity returns or the dialog is dismissed.
 */
package ru.bridanix.nfm;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public class GooglePlay implements AppActivity.Listener,
		GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener
{
	private static final String TAG_DIALOG_ERROR = "dialog_error";
	/**
	 * These request codes are what onActivityResult matches on, so they must not collide with
	 * codes used by other activity listeners.
	 */
	private static final int REQUEST_SIGN_IN = 20000;
	private static final int REQUEST_RESOLVE_ERROR = 20001;

	private Activity _activity;
	private GoogleApiClient _apiClient;
	/**
	 * Set while a resolution activity or error dialog is open, so that further connection failures
	 * are ignored until it finishes.
	 */
	private boolean _resolvingError;
	/**
	 * Holds the account from the last successful sign-in; a failed or cancelled sign-in resets it
	 * to null.
	 */
	private GoogleSignInAccount _account;

	/**
	 * Public and static so that the framework can recreate the fragment, which is why the error
	 * code travels in its arguments bundle rather than a field.
	 */
	public static class ErrorDialogFragment extends DialogFragment
	{
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState)
		{
			int errorCode = getArguments().getInt(TAG_DIALOG_ERROR);
			return GoogleApiAvailability.getInstance().getErrorDialog(getActivity(), errorCode, REQUEST_RESOLVE_ERROR);
		}

		@Override
		public void onDismiss(DialogInterface dialog)
		{
			// Null once the fragment is detached. In that case _resolvingError stays set until a
			// resolution result arrives.
			AppActivity activity = (AppActivity)getActivity();
			if (activity != null)
			{
				activity.getGooglePlay().onDialogDismissed();
			}
		}
	}

	public GooglePlay(Activity activity)
	{
		_activity = activity;

		GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
				.requestEmail()
				.requestIdToken(_activity.getString(ru.caldemex.nfm2.R.string.default_web_client_id))
				.build();

		_apiClient = new GoogleApiClient.Builder(_activity)
				.addApi(Auth.GOOGLE_SIGN_IN_API, signInOptions)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.build();
	}

	@Override
	public void onActivityStart(AppActivity activity)
	{
		// Paired with disconnect in onActivityStop, so the client is connected only while the
		// activity is started.
		_apiClient.connect();
	}

	@Override
	public void onActivityResume(AppActivity activity)
	{

	}

	@Override
	public void onActivityPause(AppActivity activity)
	{

	}

	@Override
	public void onActivityStop(AppActivity activity)
	{
		_apiClient.disconnect();
	}

	@Override
	public void onActivityDestroy(AppActivity activity)
	{
	}

	@Override
	public boolean onActivityResult(AppActivity activity, int requestCode, int resultCode, Intent data)
	{
		boolean result = false;
		// Only the sign-in branch returns true. The resolve-error branch handles its result but
		// still reports it as not consumed.
		if (requestCode == REQUEST_SIGN_IN)
		{
			GoogleSignInResult signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
			Status status = signInResult.getStatus();
			if (status.isSuccess())
			{
				_account = signInResult.getSignInAccount();
			} else
			{
				_account = null;
			}
			// When the sign-in is not a success, the flags come from the status; a cancel gives
			// (false, true).
			nativeOnLogin(status.isSuccess(), status.isCanceled());
			result = true;
		} else if (requestCode == REQUEST_RESOLVE_ERROR)
		{
			_resolvingError = false;
			if (resultCode == Activity.RESULT_OK)
			{
				// Reconnects only when the user resolved the problem and no connection is already
				// in progress.
				if (!_apiClient.isConnecting() && !_apiClient.isConnected())
				{
					_apiClient.connect();
				}
			}
		}
		return result;
	}

	public GoogleSignInAccount getAccount()
	{
		return _account;
	}

	public void login()
	{
		// Runs on the UI thread because it may start an activity. If the client is not connected,
		// the call fails at once with (false, false) instead of waiting.
		_activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				if (!_apiClient.isConnected())
				{
					Log.d("GooglePlay", "login() -> GoogleApiClient not connected");
					nativeOnLogin(false, false);
				} else
				{
					Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(_apiClient);
					_activity.startActivityForResult(signInIntent, REQUEST_SIGN_IN);
				}
			}
		});
	}

	public void logout()
	{
		_activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				if (!_apiClient.isConnected())
				{
					Log.d("GooglePlay", "logout() -> GoogleApiClient not connected");
				} else
				{
					// nativeOnLogout is called whatever the sign-out status; when the client is
					// disconnected, no callback is made at all.
					Auth.GoogleSignInApi.signOut(_apiClient).setResultCallback(new ResultCallback<Status>()
					{
						@Override
						public void onResult(@NonNull Status status)
						{
							nativeOnLogout();
						}
					});
				}
			}
		});
	}

	@Override
	public void onConnected(@Nullable Bundle bundle)
	{
	}

	@Override
	public void onConnectionSuspended(int cause)
	{

	}

	@Override
	public void onConnectionFailed(@NonNull ConnectionResult connectionResult)
	{
		if (!_resolvingError)
		{
			if (connectionResult.hasResolution())
			{
				try
				{
					// The flag is set before starting, so a failure reported while the resolution
					// runs is ignored.
					_resolvingError = true;
					connectionResult.startResolutionForResult(_activity, REQUEST_RESOLVE_ERROR);
				} catch (IntentSender.SendIntentException e)
				{
					// The resolution could not be started; clear the flag, so the retried
					// connection's failure is handled, and try the connection again right away.
					_resolvingError = false;
					_apiClient.connect();
				}
			} else
			{
				showErrorDialog(connectionResult.getErrorCode());
				// The flag stays set until onDialogDismissed clears it when the user closes the
				// dialog.
				_resolvingError = true;
			}
		}
	}

	private void showErrorDialog(int errorCode)
	{
		ErrorDialogFragment dialogFragment = new ErrorDialogFragment();
		Bundle args = new Bundle();
		args.putInt(TAG_DIALOG_ERROR, errorCode);
		dialogFragment.setArguments(args);
		dialogFragment.show(_activity.getFragmentManager(), "errordialog");
	}

	private void onDialogDismissed()
	{
		_resolvingError = false;
	}


	private native void nativeOnLogin(boolean isSuccess, boolean isCanceled);

	private native void nativeOnLogout();
}
