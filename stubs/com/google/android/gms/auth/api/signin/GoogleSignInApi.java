// Plain stand-in for Google Play services sign-in; see README.
// The sign-in screen is an activity started for result; its answer carries the account as "id",
// "email" and "id_token", or no account at all when sign-in failed.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi
{
	public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

	public Intent getSignInIntent(GoogleApiClient client)
	{
		return new Intent(ACTION_SIGN_IN);
	}

	/** No data means the user backed out; data without an account is a failed sign-in. */
	public GoogleSignInResult getSignInResultFromIntent(Intent data)
	{
		if (data == null) return new GoogleSignInResult(new Status(Status.CANCELED), null);
		if (data.getStringExtra("id") == null) return new GoogleSignInResult(new Status(Status.INTERNAL_ERROR), null);
		return new GoogleSignInResult(new Status(Status.SUCCESS),
				new GoogleSignInAccount(data.getStringExtra("id"), data.getStringExtra("email"), data.getStringExtra("id_token")));
	}

	public PendingResult<Status> signOut(GoogleApiClient client)
	{
		// Always reports success; Play services signs the account out first.
		return new PendingResult<>(new Status(Status.SUCCESS));
	}
}
